/*
 * Stand-in for the app's backend (not the real one): one parsed request as a route handler
 * sees it. Path parameters from the route pattern, query parameters (repeated keys kept),
 * the body as a JSON object (from a JSON body or from form fields) and the account the
 * Authorization header's token belongs to.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Request {
    final String method;
    /** "api" or "ws". */
    final String base;
    /** Path below the base, without leading or trailing slash, e.g. "2.0/mood/1004". */
    final String path;
    final Map<String, String> pathParams;
    final Map<String, List<String>> query;
    /** JSON object body, or the form fields as an object; an empty object when there is none. */
    final JsonObject body;
    /** The body as parsed JSON (may be an array), or null when it was not JSON. */
    final JsonElement json;
    final String rawBody;
    final String token;
    /** The account of the token, or null (only open routes run without one). */
    final JsonObject account;

    Request(String method, String base, String path, Map<String, String> pathParams,
            Map<String, List<String>> query, JsonObject body, JsonElement json, String rawBody,
            String token, JsonObject account) {
        this.method = method;
        this.base = base;
        this.path = path;
        this.pathParams = pathParams;
        this.query = query;
        this.body = body;
        this.json = json;
        this.rawBody = rawBody;
        this.token = token;
        this.account = account;
    }

    String param(String name) {
        return pathParams.get(name);
    }

    /** First value of a query parameter, or null. */
    String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** A body field as text, or null. */
    String field(String name) {
        return Calc.str(body, name);
    }

    /** A body field, falling back to the query parameter of the same name. */
    String fieldOrQuery(String name) {
        String v = field(name);
        return v != null ? v : query(name);
    }

    /** The query parameters as a JSON object: one value as a string, repeated keys as an array. */
    JsonObject queryAsJson() {
        return toJson(query);
    }

    static JsonObject toJson(Map<String, List<String>> values) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<String>> e : values.entrySet()) {
            if (e.getValue().size() == 1) {
                o.addProperty(e.getKey(), e.getValue().get(0));
            } else {
                JsonArray a = new JsonArray();
                for (String s : e.getValue()) a.add(s);
                o.add(e.getKey(), a);
            }
        }
        return o;
    }

    /** The signed-in account's id (auth routes only). */
    String myId() {
        return Calc.str(account, "id");
    }

    static Map<String, List<String>> newParams() {
        return new LinkedHashMap<>();
    }
}
