/*
 * Part of the stand-in for the app's REST backend: an error a handler throws; the Router turns it
 * into the error envelope {"statusCode":N,"message":"..."} with HTTP status N, which the app reads
 * from errorBody() (GeneralClass.validateResponse and the screens' own validateResponse).
 */
package com.rennotec.stubserver;

public final class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public int status() {
        return status;
    }

    public static ApiException badRequest(String message) {
        return new ApiException(400, message);
    }

    public static ApiException unauthorized(String message) {
        return new ApiException(401, message);
    }

    public static ApiException forbidden(String message) {
        return new ApiException(403, message);
    }

    public static ApiException notFound(String message) {
        return new ApiException(404, message);
    }

    public static ApiException conflict(String message) {
        return new ApiException(409, message);
    }

    public static ApiException tooMany(String message) {
        return new ApiException(429, message);
    }
}
