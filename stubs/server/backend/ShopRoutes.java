/*
 * Stand-in for the app's backend (not the real one): the shop.
 * The clinics' pre-order catalogue (seed "preorderProducts": productCode, name and description
 * per language, imageUrl, status, productCountryOption, organizations, restrictedPhases), its
 * categories ("preorderCategories": id, name, imageUrl, organizations), each clinic's minimum
 * order ("preorderRules": organization, minimumUnits) and the orders ("preorderOrders"), in the
 * shapes of the app's ProductListModel.Products, ProductCategoryList, ClinicListModel and
 * OrderListResponse. The order form of utils.ApiCall (order[products][i][...]) is stored with
 * its lines; an order of fewer units than the clinic's minimum is refused with {"errors"}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class ShopRoutes extends Handlers {

    ShopRoutes(Store store) {
        super(store);
    }

    private static boolean inList(JsonObject record, String key, String value) {
        JsonElement e = record.get(key);
        if (e == null || !e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) {
            if (Calc.plain(x).equals(value)) return true;
        }
        return false;
    }

    /** A text in the language asked for ({"en": .., "fr": ..}), else English. */
    private static String localized(JsonObject record, String key, String lang) {
        JsonElement e = record.get(key);
        if (e == null || !e.isJsonObject()) return Calc.str(record, key);
        String text = Calc.str(e.getAsJsonObject(), lang == null ? "en" : lang);
        return text != null ? text : Calc.str(e.getAsJsonObject(), "en");
    }

    /** The caller's clinic, checked: 404 when unknown, 403 when the caller is not one of its clients. */
    private JsonObject clinicOf(Request r, String clinicId) {
        JsonObject org = store.organization(required(clinicId, "clinicId"));
        if (org == null) throw ApiError.notFound("No clinic with id " + clinicId);
        if (!Store.organizationsOf(r.account).contains(clinicId)) {
            throw ApiError.forbidden("Account " + r.myId() + " is not a client of clinic " + clinicId);
        }
        return org;
    }

    /** GET 1.0/ip/preorder/product?expandProducts&clinicId&languageCode → [Products] of that clinic. */
    Reply products(Request r) {
        String clinicId = r.query("clinicId");
        clinicOf(r, clinicId);
        String lang = r.query("languageCode");
        String phase = Calc.str(r.account, "phase");
        JsonArray out = new JsonArray();
        for (JsonObject p : store.list("preorderProducts")) {
            if (!inList(p, "organizations", clinicId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("productCode", Calc.str(p, "productCode"));
            o.addProperty("productName", localized(p, "name", lang));
            o.addProperty("description", localized(p, "description", lang));
            o.addProperty("imageUrl", Calc.str(p, "imageUrl"));
            o.addProperty("status", Calc.str(p, "status"));
            o.addProperty("isRestricted", phase != null && inList(p, "restrictedPhases", phase));
            o.add("productCountryOption", p.get("productCountryOption"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** GET 1.0/ip/preorder/category?expandProducts&clinicId → [ProductCategoryList] of that clinic. */
    Reply categories(Request r) {
        String clinicId = r.query("clinicId");
        clinicOf(r, clinicId);
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list("preorderCategories")) {
            if (!inList(c, "organizations", clinicId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(c, "id"));
            o.addProperty("name", Calc.str(c, "name"));
            o.addProperty("imageUrl", Calc.str(c, "imageUrl"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** GET 1.0/organizationAssignment/client → [ClinicListModel] of the caller's organisations. */
    Reply clientClinics(Request r) {
        JsonArray out = new JsonArray();
        for (String orgId : Store.organizationsOf(r.account)) {
            JsonObject org = store.organization(orgId);
            if (org == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("organization", orgId);
            o.addProperty("organizationName", Calc.str(org, "organization_name"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * POST 1.0/ip/preorder/order/{clientId} (form: dieterId, names, clinicId, clinicName,
     * order[orderDate], order[orderNotes], order[orderStatus], order[products][i][productCode |
     * productName | productQuantity]) → {order_id}. Stored in "preorderOrders" with its lines.
     */
    Reply placeOrder(Request r) {
        JsonObject client = accessible(r, r.param("clientId"));
        String clinicId = r.field("clinicId");
        clinicOf(r, clinicId);
        JsonArray lines = new JsonArray();
        int units = 0;
        for (int i = 0; r.body.has("order[products][" + i + "][productCode]"); i++) {
            String prefix = "order[products][" + i + "]";
            JsonObject line = new JsonObject();
            line.addProperty("productCode", r.field(prefix + "[productCode]"));
            line.addProperty("productName", r.field(prefix + "[productName]"));
            int quantity = intOr(r.field(prefix + "[productQuantity]"), 0);
            line.addProperty("productQuantity", quantity);
            units += quantity;
            lines.add(line);
        }
        int minimum = 1;
        for (JsonObject rule : store.list("preorderRules")) {
            if (clinicId.equals(Calc.str(rule, "organization"))) minimum = intOr(Calc.str(rule, "minimumUnits"), 1);
        }
        if (units < minimum) {
            JsonObject errors = new JsonObject();
            errors.addProperty("order", "An order needs at least " + minimum + " units; this one has " + units);
            JsonObject out = new JsonObject();
            out.add("errors", errors);
            return Reply.of(422, out);
        }
        JsonObject order = new JsonObject();
        order.addProperty("account", Calc.str(client, "id"));
        order.addProperty("clinicId", clinicId);
        order.addProperty("clinicName", r.field("clinicName"));
        order.addProperty("orderDate", r.field("order[orderDate]"));
        order.addProperty("orderNotes", r.field("order[orderNotes]"));
        order.addProperty("orderStatus", r.field("order[orderStatus]"));
        order.add("products", lines);
        JsonObject stored = store.insert("preorderOrders", order, r.myId());
        JsonObject out = new JsonObject();
        out.addProperty("order_id", Calc.str(stored, "id"));
        return Reply.ok(out);
    }

    /** GET 1.0/ip/preorder/{id}/orders?startDate&endDate → OrderListResponse {orders}, newest first. */
    Reply orders(Request r) {
        String accountId = Calc.str(accessible(r, r.param("id")), "id");
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.listFor("preorderOrders", accountId)) {
            LocalDate day = Calc.day(Calc.str(o, "orderDate"));
            if (day == null || from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            found.add(0, o);
        }
        JsonArray orders = new JsonArray();
        for (JsonObject o : found) {
            JsonObject x = new JsonObject();
            x.addProperty("orderId", Calc.str(o, "id"));
            x.addProperty("orderStatus", Calc.str(o, "orderStatus"));
            x.addProperty("orderDate", Calc.str(o, "orderDate"));
            x.addProperty("orderNotes", Calc.str(o, "orderNotes"));
            x.add("products", o.get("products").deepCopy());
            orders.add(x);
        }
        JsonObject out = new JsonObject();
        out.add("orders", orders);
        return Reply.ok(out);
    }
}
