/*
 * Stand-in for the app's backend (not the real one): routes of coach mode that AccountRoutes does
 * not have. POST 1.0/ip/lead-panel/lead stores a quick-read lead (contact details, the reading as
 * its comment, the coach and the clinic) in the collection "leads", owned by the coach.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CoachRoutes extends Handlers {

    CoachRoutes(Store store) {
        super(store);
    }

    /**
     * POST 1.0/ip/lead-panel/lead → {leadId}. The lead needs an email address; a clinic it names
     * must be one of the caller's as a coach (403 otherwise, 404 when unknown).
     */
    Reply lead(Request r) {
        if (!Store.isCoach(r.account)) throw ApiError.forbidden("Only a coach can add a lead");
        JsonObject leadInfo = object(r.body, "leadInfo");
        required(Calc.str(leadInfo, "email"), "leadInfo.email");
        String orgId = Calc.str(object(r.body, "organization"), "id");
        if (!Calc.blank(orgId)) {
            JsonObject org = store.organization(orgId);
            if (org == null) throw ApiError.notFound("No organization with id " + orgId);
            if (Store.providerEntry(org, r.myId()) == null) {
                throw ApiError.forbidden("Requested permission for at least one of the organizations is missing");
            }
        }
        JsonObject rec = storeRecord("leads", r);
        JsonObject out = new JsonObject();
        out.addProperty("leadId", Calc.str(rec, "id"));
        return Reply.ok(out);
    }

    private static JsonObject object(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
