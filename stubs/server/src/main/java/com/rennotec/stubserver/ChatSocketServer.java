/*
 * Stand-in for the chat's socket.io server (the app's socket.SocketManager / UserChatSocket), which
 * cannot be had and for which no Java server package is served: engine.io 4 over HTTP long-polling
 * carrying socket.io 5 packets, served by the REST stand-in on its own port under /socket.io/ (the
 * client's default path), so the app reaches it through the same "grintafy.baseUrl" setting.
 * It keeps one session per connected client, tells who it is from the "accessToken" query, and
 * hands every event to ChatEndpoints, which stores messages and relays them to the other members.
 * No websocket upgrade is offered, so the client stays on polling.
 */
package com.rennotec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

final class ChatSocketServer {

    /** Receives the events that the clients emit; ack is null when the client asked for none. */
    interface Events {
        void on(Session from, String event, JsonElement data, Consumer<JsonElement> ack);

        void closed(Session session);
    }

    /** One connected client: the account of its token and the packets waiting for its next poll. */
    static final class Session {
        final String sid;
        final String accountId;
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        volatile boolean connected;
        volatile boolean closed;
        volatile long lastActive = System.currentTimeMillis();

        Session(String sid, String accountId) {
            this.sid = sid;
            this.accountId = accountId;
        }
    }

    private static final char SEPARATOR = '\u001e';
    private static final long PING_INTERVAL = 25_000;
    private static final long PING_TIMEOUT = 20_000;
    private static final String TEXT = "text/plain; charset=UTF-8";

    private final Store store;
    private final Events events;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    ChatSocketServer(Store store, Events events) {
        this.store = store;
        this.events = events;
    }

    void register(Router router) {
        router.get("socket.io", this::poll);
        router.post("socket.io", this::post);
    }

    /** The connected sessions of an account (a player may be online on several devices). */
    List<Session> sessionsOf(String accountId) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.connected && !s.closed && s.accountId.equals(accountId)) list.add(s);
        }
        return list;
    }

    boolean isOnline(String accountId) {
        return !sessionsOf(accountId).isEmpty();
    }

    void emit(Session to, String event, JsonElement data) {
        JsonArray packet = new JsonArray();
        packet.add(event);
        packet.add(data);
        to.out.add("42" + Reply.GSON.toJson(packet));
    }

    void emitTo(String accountId, String event, JsonElement data) {
        for (Session s : sessionsOf(accountId)) emit(s, event, data);
    }

    /** GET: the handshake without sid, else the long poll that hands over the waiting packets. */
    private Reply poll(Request req) throws InterruptedException {
        if (!"polling".equals(req.query("transport"))) return text(400, "{\"code\":0,\"message\":\"Transport unknown\"}");
        String sid = req.query("sid");
        if (sid == null) return handshake(req);
        Session s = sessions.get(sid);
        if (s == null || s.closed) return text(400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
        s.lastActive = System.currentTimeMillis();
        String first = s.out.poll(PING_INTERVAL, TimeUnit.MILLISECONDS);
        StringBuilder body = new StringBuilder(first == null ? (s.closed ? "1" : "2") : first);
        for (String next; (next = s.out.poll()) != null; ) body.append(SEPARATOR).append(next);
        s.lastActive = System.currentTimeMillis();
        return text(200, body.toString());
    }

    private Reply handshake(Request req) {
        dropIdle();
        Store.Account account = store.accountForToken(req.query("accessToken"));
        Session s = new Session(store.secret(12), account == null ? "" : account.id);
        sessions.put(s.sid, s);
        JsonObject open = new JsonObject();
        open.addProperty("sid", s.sid);
        open.add("upgrades", new JsonArray());
        open.addProperty("pingInterval", PING_INTERVAL);
        open.addProperty("pingTimeout", PING_TIMEOUT);
        open.addProperty("maxPayload", 1_000_000);
        return text(200, "0" + open);
    }

    /** POST: the packets the client sends, separated by the record separator. */
    private Reply post(Request req) {
        Session s = sessions.get(String.valueOf(req.query("sid")));
        if (s == null || s.closed) return text(400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
        s.lastActive = System.currentTimeMillis();
        for (String packet : req.bodyText().split(String.valueOf(SEPARATOR))) {
            if (packet.isEmpty()) continue;
            switch (packet.charAt(0)) {
                case '1': close(s); break;                        // engine.io close
                case '4': socketPacket(s, packet.substring(1)); break; // engine.io message
                default: break;                                   // pong, noop
            }
        }
        return text(200, "ok");
    }

    private void socketPacket(Session s, String p) {
        if (p.isEmpty()) return;
        char type = p.charAt(0);
        if (type == '0') {                       // connect to the main namespace
            JsonObject data = new JsonObject();
            if (s.accountId.isEmpty()) {
                data.addProperty("message", "Not authorized");
                s.out.add("44" + data);
                return;
            }
            data.addProperty("sid", s.sid);
            s.connected = true;
            s.out.add("40" + data);
        } else if (type == '1') {                // disconnect
            close(s);
        } else if (type == '2' && s.connected) { // event, with an ack id when digits lead the array
            int i = 1;
            while (i < p.length() && Character.isDigit(p.charAt(i))) i++;
            String ackId = p.substring(1, i);
            JsonArray args = JsonParser.parseString(p.substring(i)).getAsJsonArray();
            String event = args.get(0).getAsString();
            JsonElement data = args.size() > 1 ? args.get(1) : null;
            Consumer<JsonElement> ack = ackId.isEmpty() ? null : reply -> {
                JsonArray a = new JsonArray();
                a.add(reply);
                s.out.add("43" + ackId + Reply.GSON.toJson(a));
            };
            events.on(s, event, data, ack);
        }
    }

    private void close(Session s) {
        if (s.closed) return;
        s.closed = true;
        sessions.remove(s.sid);
        s.out.add("1");
        if (s.connected) events.closed(s);
    }

    /** Sessions whose client neither polled nor posted for a whole ping period are gone. */
    private void dropIdle() {
        long limit = System.currentTimeMillis() - PING_INTERVAL - PING_TIMEOUT;
        for (Session s : sessions.values()) {
            if (s.lastActive < limit && s.out.isEmpty()) close(s);
        }
    }

    private static Reply text(int status, String body) {
        return Reply.bytes(status, TEXT, body.getBytes(StandardCharsets.UTF_8));
    }
}
