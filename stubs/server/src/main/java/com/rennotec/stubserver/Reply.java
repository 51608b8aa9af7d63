/*
 * Part of the stand-in for the app's REST backend: what a handler answers. JSON answers use the
 * envelope the app's pojos read — {"statusCode":200,"message":"...","data":...} (VersionMain,
 * SplashPojo, Register_Pojo, CountryPojo, ...; ApiResponse<T> reads message/data and ignores
 * statusCode) — and errors {"statusCode":N,"message":"..."} with HTTP status N.
 */
package com.rennotec.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    /** Gson for writing answers; no HTML escaping so URLs stay readable. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final String JSON = "application/json; charset=utf-8";

    private final int status;
    private final String contentType;
    private final byte[] body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with the envelope {"statusCode":200,"message":message,"data":data}. */
    public static Reply ok(String message, JsonElement data) {
        return envelope(200, message, data);
    }

    /** 200 with the envelope; data is turned into JSON by Gson (maps, lists, strings, ...). */
    public static Reply ok(String message, Object data) {
        return envelope(200, message, data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
    }

    /** 200 with an envelope without data. */
    public static Reply ok(String message) {
        return envelope(200, message, null);
    }

    public static Reply envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return json(status, o);
    }

    /** The error envelope {"statusCode":status,"message":message} with that HTTP status. */
    public static Reply error(int status, String message) {
        return envelope(status, message, null);
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public int status() {
        return status;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }

    Map<String, String> headers() {
        return headers;
    }

    /** The body as text (for tests and logs). */
    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
