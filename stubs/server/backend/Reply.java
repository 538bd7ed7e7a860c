/*
 * Stand-in for the app's backend (not the real one): what a route handler answers, an HTTP
 * status and an optional JSON body. Errors carry {"message": "..."} (the app's ErrorModel).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reply {
    final int status;
    /** Null for an empty body. */
    final JsonElement body;
    /** A body that is not JSON (a picture), with its content type; null otherwise. */
    final byte[] raw;
    final String contentType;

    private Reply(int status, JsonElement body) {
        this(status, body, null, null);
    }

    private Reply(int status, JsonElement body, byte[] raw, String contentType) {
        this.status = status;
        this.body = body;
        this.raw = raw;
        this.contentType = contentType;
    }

    /** 200 with these bytes as the body. */
    static Reply bytes(byte[] raw, String contentType) {
        return new Reply(200, null, raw, contentType);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** 200 with an empty body, for the app's Call<Void> routes. */
    static Reply ok() {
        return new Reply(200, null);
    }

    static Reply empty(int status) {
        return new Reply(status, null);
    }

    /** Any status with a body of its own (e.g. the shop's {"errors": ...}). */
    static Reply of(int status, JsonElement body) {
        return new Reply(status, body);
    }

    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }
}
