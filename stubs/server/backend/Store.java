/*
 * Stand-in for the app's backend (not the real one): all its state, in memory only.
 * Accounts (profile in the shape of the app's pojo.UserModelResponse plus a few private keys
 * such as password, phase and organizations), tokens (random UUIDs) to account ids, and named
 * collections of JSON records (devices, moods, notifications, measurements, hydration, ...).
 * The seed (seed.json) fills it on start and on every reset.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    /** Keys of an account that GET 1.0/token and GET 2.0/account/{id} show (UserModelResponse). */
    static final Set<String> PUBLIC_ACCOUNT_KEYS = Set.of("id", "created_on", "first_name", "last_name", "email",
            "account_type", "timezone", "measurement_preference", "is_active", "client", "manager", "provider");
    /** Account fields that the top level and the nested client object both carry. */
    static final Set<String> SHARED_PROFILE_KEYS = Set.of("first_name", "last_name", "email", "timezone",
            "measurement_preference", "is_active", "created_on");

    static final String OWNER = "owner";

    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private long seq = 1000;

    // ---- seed --------------------------------------------------------------------------

    void clear() {
        accounts.clear();
        tokens.clear();
        collections.clear();
        seq = 1000;
    }

    /**
     * Seed layout: {"accounts": [account...], "tokens": {"token": "accountId"},
     * "collections": {"name": [record...]}}; any other top-level array is the collection of its
     * key. Records without an "id" get one.
     */
    void load(JsonObject seed) {
        clear();
        long maxId = seq;
        if (seed.has("accounts")) {
            for (JsonElement e : seed.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                accounts.put(Calc.str(a, "id"), a);
                maxId = Math.max(maxId, numericId(Calc.str(a, "id")));
            }
        }
        List<Map.Entry<String, JsonElement>> sets = new ArrayList<>();
        if (seed.has("collections")) sets.addAll(seed.getAsJsonObject("collections").entrySet());
        for (Map.Entry<String, JsonElement> top : seed.entrySet()) {
            if (top.getValue().isJsonArray() && !top.getKey().equals("accounts")) sets.add(top);
        }
        for (Map.Entry<String, JsonElement> c : sets) {
            List<JsonObject> list = list(c.getKey());
            for (JsonElement e : c.getValue().getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                list.add(r);
                maxId = Math.max(maxId, numericId(Calc.str(r, "id")));
            }
        }
        seq = maxId;
        for (List<JsonObject> list : collections.values()) {
            for (JsonObject r : list) {
                if (!r.has("id")) r.addProperty("id", nextId());
            }
        }
        if (seed.has("tokens")) {
            for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tokens").entrySet()) {
                tokens.put(t.getKey(), t.getValue().getAsString());
            }
        }
    }

    private static long numericId(String id) {
        try {
            return id == null ? 0 : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Ids are numeric strings ("1001", "1002", ...), since some app models read them as int. */
    String nextId() {
        return String.valueOf(++seq);
    }

    // ---- accounts and tokens -----------------------------------------------------------

    JsonObject accountByEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (JsonObject a : accounts.values()) {
            String mine = Calc.str(a, "email");
            if (mine != null && mine.trim().toLowerCase(Locale.ROOT).equals(e)) return a;
        }
        return null;
    }

    /** By account id, or by the id of its client object. */
    JsonObject accountById(String id) {
        if (id == null) return null;
        JsonObject a = accounts.get(id);
        if (a != null) return a;
        for (JsonObject x : accounts.values()) {
            if (id.equals(Calc.str(client(x), "id"))) return x;
        }
        return null;
    }

    JsonObject accountByToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, Calc.str(account, "id"));
        return token;
    }

    /** The newest token of an account, or null. */
    String tokenOf(JsonObject account) {
        String id = Calc.str(account, "id");
        String last = null;
        for (Map.Entry<String, String> t : tokens.entrySet()) {
            if (t.getValue().equals(id)) last = t.getKey();
        }
        return last;
    }

    static JsonObject client(JsonObject account) {
        if (account == null) return null;
        JsonElement c = account.get("client");
        return c != null && c.isJsonObject() ? c.getAsJsonObject() : null;
    }

    static boolean isCoach(JsonObject account) {
        return "2".equals(Calc.str(account, "account_type"));
    }

    /** The account as the app's UserModelResponse reads it. */
    static JsonObject publicView(JsonObject account) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            if (PUBLIC_ACCOUNT_KEYS.contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    /** Sets a profile field at the top level and/or in the client object, as the key belongs. */
    static void setProfile(JsonObject account, String key, String value) {
        if (value == null) return;
        JsonObject client = client(account);
        if (SHARED_PROFILE_KEYS.contains(key)) {
            account.addProperty(key, value);
            if (client != null) client.addProperty(key, value);
        } else if (client != null) {
            client.addProperty(key, value);
        } else {
            account.addProperty(key, value);
        }
    }

    static List<String> organizationsOf(JsonObject account) {
        List<String> out = new ArrayList<>();
        JsonElement e = account == null ? null : account.get("organizations");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        }
        return out;
    }

    JsonObject organization(String id) {
        for (JsonObject o : list("organizations")) {
            if (id != null && id.equals(Calc.str(o, "organization"))) return o;
        }
        return null;
    }

    JsonObject organizationByShortcode(String shortcode) {
        for (JsonObject o : list("organizations")) {
            if (shortcode != null && shortcode.equalsIgnoreCase(Calc.str(o, "organization_shortcode"))) return o;
        }
        return null;
    }

    /** The provider assignment of an account in an organisation, or null. */
    static JsonObject providerEntry(JsonObject organization, String accountId) {
        JsonElement p = organization == null ? null : organization.get("providers");
        if (p != null && p.isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray()) {
                if (accountId.equals(Calc.str(e.getAsJsonObject(), "account"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether `me` may read or change `target`: itself, or a coach of one of its organisations. */
    boolean canAccess(JsonObject me, JsonObject target) {
        if (me == null || target == null) return false;
        String myId = Calc.str(me, "id");
        if (myId.equals(Calc.str(target, "id"))) return true;
        if (!isCoach(me)) return false;
        for (String org : organizationsOf(target)) {
            if (providerEntry(organization(org), myId) != null) return true;
        }
        return false;
    }

    // ---- collections -------------------------------------------------------------------

    /** The live list of a collection (created empty on first use). */
    List<JsonObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /**
     * Stores a record as received, with a server id and the owner account. An "id" the client
     * sent is kept as "sentId".
     */
    JsonObject insert(String collection, JsonObject received, String ownerId) {
        JsonObject r = received.deepCopy();
        if (r.has("id")) r.add("sentId", r.remove("id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", nextId());
        for (Map.Entry<String, JsonElement> e : r.entrySet()) out.add(e.getKey(), e.getValue());
        if (ownerId != null && !out.has(OWNER)) out.addProperty(OWNER, ownerId);
        if (!out.has("createdAt")) out.addProperty("createdAt", Calc.nowIso());
        list(collection).add(out);
        return out;
    }

    /** Adds a record as given (tests and seed); assigns an id when it has none. */
    JsonObject put(String collection, JsonObject record) {
        JsonObject r = record.deepCopy();
        if (!r.has("id")) {
            JsonObject withId = new JsonObject();
            withId.addProperty("id", nextId());
            for (Map.Entry<String, JsonElement> e : r.entrySet()) withId.add(e.getKey(), e.getValue());
            r = withId;
        }
        list(collection).add(r);
        return r;
    }

    JsonObject find(String collection, String id) {
        for (JsonObject r : list(collection)) {
            if (id != null && id.equals(Calc.str(r, "id"))) return r;
        }
        return null;
    }

    boolean remove(String collection, String id) {
        Iterator<JsonObject> it = list(collection).iterator();
        while (it.hasNext()) {
            if (id != null && id.equals(Calc.str(it.next(), "id"))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a record is about an account: its owner, or the account/client/clientId it names
     * (a coach stores measurements for a dieter with "account").
     */
    static boolean belongsTo(JsonObject record, String accountId) {
        if (accountId == null) return false;
        for (String key : new String[]{OWNER, "account", "client", "clientId", "accountId"}) {
            JsonElement e = record.get(key);
            if (e != null && e.isJsonPrimitive() && accountId.equals(Calc.plain(e))) return true;
        }
        return false;
    }

    List<JsonObject> listFor(String collection, String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(collection)) {
            if (belongsTo(r, accountId)) out.add(r);
        }
        return out;
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject r : records) a.add(r.deepCopy());
        return a;
    }
}
