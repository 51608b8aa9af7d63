/*
 * Part of the stand-in for the app's REST backend: one HTTP request with parsing helpers for
 * what Retrofit sends — query parameters (@Query/@QueryMap), form-urlencoded fields
 * (@Field/@FieldMap), JSON bodies (@Body through the Gson converter) and multipart parts
 * (@Part/@PartMap: field values as text, files by name, type and size).
 */
package com.rennotec.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public final class Request {

    private final String method;
    private final String path;
    private final String rawQuery;
    private final String baseUrl;
    private final com.sun.net.httpserver.Headers headers;
    private final byte[] body;
    private final Map<String, List<String>> query;
    private final Map<String, String> pathParams = new LinkedHashMap<>();

    private Map<String, List<String>> form;
    private JsonElement json;
    private boolean jsonParsed;
    private Multipart multipart;

    Request(HttpExchange exchange, String method, String path, String baseUrl) throws IOException {
        this.method = method;
        this.path = path;
        this.baseUrl = baseUrl;
        this.rawQuery = exchange.getRequestURI().getRawQuery();
        this.headers = exchange.getRequestHeaders();
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        this.query = parseUrlEncoded(rawQuery);
    }

    public String method() {
        return method;
    }

    /** The path without leading "/", e.g. "player/versionCheck". */
    public String path() {
        return path;
    }

    public String rawQuery() {
        return rawQuery;
    }

    /** Values of "{name}" segments (and "*" for a trailing wildcard) of the matched route. */
    public Map<String, String> pathParams() {
        return pathParams;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** Header value, case-insensitive name; null when absent. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /**
     * The token of the "authorization" header. The app stores and sends it as "bearer TOKEN"
     * (Prefs key "AcessToken"); a bare token is accepted as well. Null when absent or empty.
     */
    public String bearerToken() {
        String value = header("authorization");
        if (value == null) return null;
        value = value.trim();
        if (value.regionMatches(true, 0, "bearer ", 0, 7)) value = value.substring(7).trim();
        if (value.isEmpty() || value.equals("null")) return null;
        return value;
    }

    /** Rewrites a media object's "original" and "thumbnail" paths as absolute URLs. */
    public void absoluteMedia(JsonObject media) {
        for (String k : new String[]{"original", "thumbnail"}) {
            JsonElement v = media.get(k);
            if (v != null && v.isJsonPrimitive()) media.addProperty(k, absoluteUrl(v.getAsString()));
        }
    }

    /** An absolute URL on this server for a path such as "media/x.png". */
    public String absoluteUrl(String relative) {
        if (relative == null || relative.isEmpty()) return relative;
        if (relative.startsWith("http://") || relative.startsWith("https://")) return relative;
        return baseUrl + Router.normalize(relative);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type;
    }

    // ---- query ----

    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public Map<String, List<String>> queryParams() {
        return Collections.unmodifiableMap(query);
    }

    // ---- form-urlencoded ----

    public Map<String, List<String>> form() {
        if (form == null) {
            form = contentType().toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")
                    ? parseUrlEncoded(bodyText()) : new LinkedHashMap<>();
        }
        return form;
    }

    public String formField(String name) {
        List<String> values = form().get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    // ---- JSON ----

    /** The JSON body, or JsonNull when the body is empty or not JSON. */
    public JsonElement json() {
        if (!jsonParsed) {
            jsonParsed = true;
            String text = bodyText().trim();
            boolean declared = contentType().toLowerCase(Locale.ROOT).contains("json");
            boolean looksJson = text.startsWith("{") || text.startsWith("[");
            try {
                json = text.isEmpty() || !(declared || looksJson)
                        ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                if (declared) {
                    throw ApiException.badRequest("Malformed JSON body");
                }
                json = com.google.gson.JsonNull.INSTANCE;
            }
        }
        return json;
    }

    public JsonObject jsonObject() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- multipart ----

    public Multipart multipart() {
        if (multipart == null) {
            String type = contentType();
            multipart = type.toLowerCase(Locale.ROOT).startsWith("multipart/")
                    ? Multipart.parse(body, type) : new Multipart(new LinkedHashMap<>(), new LinkedHashMap<>());
        }
        return multipart;
    }

    // ---- any source ----

    /**
     * The value of a request field from wherever the app put it: JSON body, form fields,
     * multipart text parts, then query. JSON numbers and booleans come back as text; empty
     * strings count as absent.
     */
    public String field(String name) {
        JsonElement j = jsonObject().get(name);
        if (j != null && !j.isJsonNull()) {
            String s = j.isJsonPrimitive() ? j.getAsString() : j.toString();
            if (!s.isEmpty()) return s;
        }
        String v = formField(name);
        if (v != null && !v.isEmpty()) return v;
        v = multipart().field(name);
        if (v != null && !v.isEmpty()) return v;
        v = query(name);
        if (v != null && !v.isEmpty()) return v;
        return null;
    }

    /** The first present field among several names (the app names some fields in two ways). */
    public String fieldAny(String... names) {
        for (String n : names) {
            String v = field(n);
            if (v != null) return v;
        }
        return null;
    }

    public String trimmed(String... names) {
        String v = fieldAny(names);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    public String require(String label, String... names) {
        String v = trimmed(names);
        if (v == null) throw ApiException.badRequest(label + " is required");
        return v;
    }

    /** "true"/"false" (any case) as a Boolean; null when absent. */
    public Boolean bool(String... names) {
        String v = trimmed(names);
        if (v == null) return null;
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    public int intField(int fallback, String... names) {
        String v = trimmed(names);
        if (v == null) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiException.badRequest(names[0] + " must be a number");
        }
    }

    // ---- helpers ----

    static Map<String, List<String>> parseUrlEncoded(String text) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The parts of a multipart body: text fields by name and files by name. */
    public static final class Multipart {
        private final Map<String, String> fields;
        private final Map<String, FilePart> files;

        Multipart(Map<String, String> fields, Map<String, FilePart> files) {
            this.fields = fields;
            this.files = files;
        }

        public String field(String name) {
            return fields.get(name);
        }

        public Map<String, String> fields() {
            return Collections.unmodifiableMap(fields);
        }

        public FilePart file(String name) {
            return files.get(name);
        }

        public Map<String, FilePart> files() {
            return Collections.unmodifiableMap(files);
        }

        static Multipart parse(byte[] body, String contentType) {
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, FilePart> files = new LinkedHashMap<>();
            String boundary = param(contentType, "boundary");
            if (boundary == null) throw ApiException.badRequest("Multipart body without boundary");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start = skipLineBreak(body, start);
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                else if (end >= 1 && body[end - 1] == '\n') end -= 1;
                readPart(body, start, end, fields, files);
                pos = next;
            }
            return new Multipart(fields, files);
        }

        private static void readPart(byte[] body, int start, int end,
                                     Map<String, String> fields, Map<String, FilePart> files) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int contentStart;
            if (headerEnd < 0 || headerEnd > end) {
                headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) return;
                contentStart = headerEnd + 2;
            } else {
                contentStart = headerEnd + 4;
            }
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String disposition = null;
            String type = null;
            for (String line : headerText.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (name.equals("content-disposition")) disposition = value;
                if (name.equals("content-type")) type = value;
            }
            if (disposition == null) return;
            String name = param(disposition, "name");
            String filename = param(disposition, "filename");
            if (name == null) return;
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, end));
            if (filename != null) {
                files.put(name, new FilePart(name, decode(filename), type, content));
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }

        /** A parameter of a header value: name="x" or name=x. */
        static String param(String headerValue, String name) {
            java.util.regex.Pattern p = java.util.regex.Pattern.compile(
                    "(?:^|;)\\s*" + java.util.regex.Pattern.quote(name) + "\\s*=\\s*(\"([^\"]*)\"|([^;\\s]*))",
                    java.util.regex.Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(headerValue);
            if (!m.find()) return null;
            return m.group(2) != null ? m.group(2) : m.group(3);
        }

        private static int skipLineBreak(byte[] b, int i) {
            if (i < b.length && b[i] == '\r') i++;
            if (i < b.length && b[i] == '\n') i++;
            return i;
        }

        static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    /** An uploaded file: its part name, file name, type and bytes (size = bytes.length). */
    public static final class FilePart {
        public final String partName;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String partName, String fileName, String contentType, byte[] bytes) {
            this.partName = partName;
            this.fileName = fileName;
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.bytes = bytes;
        }

        public int size() {
            return bytes.length;
        }
    }
}
