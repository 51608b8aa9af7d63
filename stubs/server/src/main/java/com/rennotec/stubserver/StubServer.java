/*
 * Stand-in for the app's REST backend (the server behind network/GrintafyAPI), which cannot be had.
 * A plain HTTP server on 127.0.0.1 that answers the endpoints the app's jobs call, computing each
 * answer from what the app sent and what its in-memory Store holds. Tests and the start command
 * start it and point the app at baseUrl() through the system property "grintafy.baseUrl".
 */
package com.rennotec.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts and stops the stand-in server. All endpoint areas are registered in {@link #routes}.
 */
public final class StubServer {

    /** Loopback only: the stand-in is never reachable from another machine. */
    private static final String LOOPBACK = "127.0.0.1";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private final String baseUrl;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;

    private StubServer(HttpServer http, ExecutorService executor, Store store, Router router) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.router = router;
        this.baseUrl = "http://" + LOOPBACK + ":" + http.getAddress().getPort() + "/";
    }

    /**
     * Starts a server with a freshly seeded store on the given port of 127.0.0.1 (0 picks a free
     * port) and returns it once it accepts connections.
     */
    public static StubServer start(int port) throws IOException {
        Store store = new Store();
        Seed.fill(store);
        return start(port, store);
    }

    /** Starts a server on the given store, e.g. one a test has filled itself. */
    public static StubServer start(int port, Store store) throws IOException {
        Router router = new Router();
        routes(router, store);
        HttpServer http = HttpServer.create(new InetSocketAddress(LOOPBACK, port), 0);
        AtomicInteger threads = new AtomicInteger();
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, executor, store, router);
        http.createContext("/", exchange -> {
            server.answering.incrementAndGet();
            try {
                router.serve(exchange, server.baseUrl);
            } finally {
                server.lastAnswered = System.currentTimeMillis();
                server.answering.decrementAndGet();
            }
        });
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /**
     * The one place where endpoint areas are registered. A new area is a class with a
     * constructor taking the Store and a register(Router) method; add it here.
     */
    static void routes(Router router, Store store) {
        new LaunchEndpoints(store).register(router);
        new AuthEndpoints(store).register(router);
        new OldAuthEndpoints(store).register(router);
        new LocationEndpoints(store).register(router);
        new MediaEndpoints(store).register(router);
        new ChatEndpoints(store).register(router);
        new FieldEndpoints(store).register(router);
        new ProfileEndpoints(store).register(router);
        new ClubEndpoints(store).register(router);
        new GameEndpoints(store).register(router);
        new DiscoverEndpoints(store).register(router);
        new FeedEndpoints(store).register(router);
        new PaymentEndpoints(store).register(router);
        new MiscEndpoints(store).register(router);
    }

    /** "http://127.0.0.1:PORT/", ready to be handed to Retrofit. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The data this server answers from; tests may read or change it. */
    public Store store() {
        return store;
    }

    /** Request counts per "METHOD path", also for paths that have no handler yet. */
    public java.util.Map<String, Integer> requestCounts() {
        return router.requestCounts();
    }

    /** Milliseconds since this server last finished an answer; 0 while it is answering one. */
    public long quietMillis() {
        return answering.get() > 0 ? 0 : System.currentTimeMillis() - lastAnswered;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last one-time code any server in this JVM issued (for tests that type it in). */
    public static String lastOtp() {
        return Store.lastIssuedOtp();
    }

    /**
     * Starts the server on the port given as the first argument (default 0 = a free port), prints
     * its base URL and blocks until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 0;
        StubServer server = start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }, "stub-server-shutdown"));
        System.out.println("Stand-in backend listening on " + server.baseUrl());
        System.out.flush();
        stopped.await();
    }
}
