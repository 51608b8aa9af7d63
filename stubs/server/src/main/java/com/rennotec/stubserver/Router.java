/*
 * Part of the stand-in for the app's REST backend: maps "METHOD path" to one handler each and
 * writes the handler's Reply. Paths are kept without leading or trailing "/", so Retrofit's
 * "player/x" and "/player/x" reach the same handler. Unknown paths answer 404 with the JSON error
 * envelope and are logged to stderr, so later work sees what the app still misses.
 */
package com.rennotec.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Router {

    /** One endpoint: reads the request, answers with a Reply or throws ApiException. */
    @FunctionalInterface
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final boolean VERBOSE = Boolean.getBoolean("stubserver.verbose");

    /** Exact paths: "GET player/versionCheck" -> handler. */
    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    /** Paths with "{name}" segments or a trailing "*" (rest of the path), in registration order. */
    private final List<Pattern> patterns = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Router put(String path, Handler handler) {
        return add("PUT", path, handler);
    }

    public Router delete(String path, Handler handler) {
        return add("DELETE", path, handler);
    }

    public Router add(String method, String path, Handler handler) {
        String m = method.toUpperCase(Locale.ROOT);
        String p = normalize(path);
        if (p.contains("{") || p.endsWith("*")) {
            patterns.add(new Pattern(m, p, handler));
        } else if (exact.putIfAbsent(m + " " + p, handler) != null) {
            throw new IllegalStateException("Two handlers for " + m + " " + p);
        }
        return this;
    }

    /** "/player//x/" -> "player/x". */
    static String normalize(String path) {
        String p = path == null ? "" : path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    Map<String, Integer> requestCounts() {
        return Collections.unmodifiableMap(new TreeMap<>(counts));
    }

    void serve(HttpExchange exchange, String baseUrl) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = normalize(exchange.getRequestURI().getRawPath());
        counts.merge(method + " " + path, 1, Integer::sum);
        try {
            Request request = new Request(exchange, method, path, baseUrl);
            reply = dispatch(request);
        } catch (ApiException e) {
            reply = Reply.error(e.status(), e.getMessage());
        } catch (Exception e) {
            System.err.println("[stub-server] " + method + " /" + path + " failed: " + e);
            e.printStackTrace();
            reply = Reply.error(500, "Internal error: " + e.getMessage());
        }
        if (VERBOSE) {
            System.err.println("[stub-server] " + method + " /" + path + " -> " + reply.status());
        }
        write(exchange, method, reply);
    }

    private Reply dispatch(Request request) throws Exception {
        String key = request.method() + " " + request.path();
        Handler handler = exact.get(key);
        if (handler == null && "HEAD".equals(request.method())) {
            handler = exact.get("GET " + request.path());
        }
        if (handler != null) {
            return handler.handle(request);
        }
        boolean otherMethod = false;
        synchronized (patterns) {
            for (Pattern pattern : patterns) {
                Map<String, String> vars = pattern.match(request.path());
                if (vars == null) continue;
                if (pattern.method.equals(request.method())
                        || ("HEAD".equals(request.method()) && "GET".equals(pattern.method))) {
                    request.pathParams().putAll(vars);
                    return pattern.handler.handle(request);
                }
                otherMethod = true;
            }
        }
        for (String registered : exact.keySet()) {
            if (registered.substring(registered.indexOf(' ') + 1).equals(request.path())) {
                otherMethod = true;
                break;
            }
        }
        if (otherMethod) {
            System.err.println("[stub-server] method not allowed: " + key);
            return Reply.error(405, "Method " + request.method() + " not allowed on /" + request.path());
        }
        System.err.println("[stub-server] no handler for " + request.method() + " /" + request.path()
                + (request.rawQuery() == null ? "" : "?" + request.rawQuery()));
        return Reply.error(404, "No such endpoint: /" + request.path());
    }

    private static void write(HttpExchange exchange, String method, Reply reply) throws IOException {
        try {
            for (Map.Entry<String, String> h : reply.headers().entrySet()) {
                exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            }
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            byte[] body = reply.body();
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(reply.status(), -1);
            } else {
                exchange.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** A registered path with "{name}" segments and/or a trailing "*" matching the rest. */
    private static final class Pattern {
        final String method;
        final String[] segments;
        final Handler handler;

        Pattern(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String path) {
            String[] parts = path.isEmpty() ? new String[0] : path.split("/");
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String seg = segments[i];
                if (seg.equals("*") && i == segments.length - 1) {
                    if (parts.length <= i) return null;
                    vars.put("*", String.join("/", java.util.Arrays.copyOfRange(parts, i, parts.length)));
                    return vars;
                }
                if (i >= parts.length) return null;
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    vars.put(seg.substring(1, seg.length() - 1), Request.decode(parts[i]));
                } else if (!seg.equals(parts[i])) {
                    return null;
                }
            }
            return parts.length == segments.length ? vars : null;
        }
    }
}
