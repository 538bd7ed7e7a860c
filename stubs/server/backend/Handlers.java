/*
 * Stand-in for the app's backend (not the real one): what the route handlers share. The two
 * generic handlers ("store the request as a record in collection X", "list collection X for
 * this account") and the checks most routes need (required fields, which account a request
 * is about and whether the caller may see it).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

abstract class Handlers {
    final Store store;

    Handlers(Store store) {
        this.store = store;
    }

    // ---- generic handlers for the route table ------------------------------------------

    /** A handler that stores the request (JSON body, form fields, or else the query) in `collection`. */
    Route.Handler storeIn(String collection) {
        return r -> Reply.ok(storeRecord(collection, r));
    }

    /** A handler that lists `collection` for the caller (or for ?account= / ?client= / ?clientId=). */
    Route.Handler listOf(String collection) {
        return r -> Reply.ok(Store.array(store.listFor(collection, Calc.str(subjectOf(r), "id"))));
    }

    /** Stores what the request carries as a record of `collection`, owned by the caller. */
    JsonObject storeRecord(String collection, Request r) {
        JsonObject received = r.body.size() > 0 ? r.body : r.queryAsJson();
        return store.insert(collection, received, r.myId());
    }

    /** The clinics within radius km of the point, nearest first, each a copy with its distance. */
    List<JsonObject> clinicsWithin(double lat, double lng, double radius) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.list("clinics")) {
            Double clat = Calc.num(c, "latitude");
            Double clng = Calc.num(c, "longitude");
            if (clat == null || clng == null) continue;
            double km = Calc.km(lat, lng, clat, clng);
            if (km > radius) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("distance", Calc.round(km, 2));
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
        return found;
    }

    // ---- checks ------------------------------------------------------------------------

    static String required(String value, String name) {
        if (Calc.blank(value)) throw ApiError.badRequest("Missing required parameter: " + name);
        return value.trim();
    }

    /**
     * The account a request is about: the first of ?account=, ?client=, ?clientId= (or the
     * same body fields) that is present, else the caller. 404 when unknown, 403 when the
     * caller may not see it.
     */
    JsonObject subjectOf(Request r) {
        for (String key : new String[]{"account", "client", "clientId", "accountId"}) {
            String v = r.query(key);
            com.google.gson.JsonElement e = r.body.get(key);
            if (Calc.blank(v) && e != null && e.isJsonPrimitive()) v = Calc.plain(e);
            if (!Calc.blank(v)) return accessible(r, v);
        }
        return r.account;
    }

    /** The account with this id (or client id), checked for access by the caller. */
    JsonObject accessible(Request r, String id) {
        JsonObject target = store.accountById(id);
        if (target == null) throw ApiError.notFound("No account with id " + id);
        if (!store.canAccess(r.account, target)) {
            throw ApiError.forbidden("Account " + r.myId() + " has no access to account " + id);
        }
        return target;
    }

    static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        int to = limit <= 0 ? list.size() : Math.min(list.size(), from + limit);
        return list.subList(from, to);
    }
}
