/*
 * Stand-in for the app's backend (not the real one): handlers for onboarding, login, signup,
 * the profile, devices, the coach's Azure login, organisations and dieter list, and the
 * clinic locator. Answers are shaped for the
 * app's Gson models: LoginResponse, UserModelResponse, SignupModel, SyncedDeviceData,
 * CoachLoginResponse, OrganizationListResponse, DieterListResponseModel,
 * AllClinicResponse.AllClinic, ClinicAndCoachListModel and UserPackageBean.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AccountRoutes extends Handlers {

    /** Request field (RequestBean name) to account profile key (UserModelResponse name). */
    private static final String[][] PROFILE_FIELDS = {
            {"firstName", "first_name"}, {"lastName", "last_name"}, {"email", "email"},
            {"phone", "phone"}, {"clientPhone", "phone"},
            {"birthday", "birthday"}, {"clientBirthday", "birthday"},
            {"height", "height"}, {"clientHeight", "height"},
            {"gender", "gender"}, {"clientGender", "gender"},
            {"timezone", "timezone"}, {"measurementPreference", "measurement_preference"},
            {"countryCode", "country_code"}, {"pushNotifications", "push_notifications"},
    };

    AccountRoutes(Store store) {
        super(store);
    }

    // ---- A. login, session -------------------------------------------------------------

    /** POST 1.0/token/login {email, password, accountType, deviceType, pushToken} → {token}. */
    Reply login(Request r) {
        String email = required(r.field("email"), "email");
        String password = required(r.field("password"), "password");
        JsonObject account = store.accountByEmail(email);
        // LoginActivity shows incurrect_username_password on 401 (and 500).
        if (account == null || !password.equals(Calc.str(account, "password"))) {
            throw ApiError.unauthorized("Incorrect email or password");
        }
        if (r.field("pushToken") != null) account.addProperty("push_token", r.field("pushToken"));
        if (r.field("deviceType") != null) account.addProperty("device_type", r.field("deviceType"));
        JsonObject out = new JsonObject();
        out.addProperty("token", store.issueToken(account));
        out.addProperty("accountId", Calc.str(account, "id"));
        return Reply.ok(out);
    }

    /** GET 1.0/token → the caller's account (UserModelResponse). */
    Reply me(Request r) {
        return Reply.ok(Store.publicView(r.account));
    }

    /**
     * PUT 1.1/token: preferences and profile (pushNotifications, timezone, measurementPreference,
     * names, phone, birthday, height, gender, countryCode, client.programId). The request is also
     * kept in collection "preferences". The password only confirms; it is never changed here.
     */
    Reply updatePreferences(Request r) {
        applyProfile(r.account, r.body);
        store.insert("preferences", r.body, r.myId());
        return Reply.ok();
    }

    /** POST 1.0/logout: the token stops working. */
    Reply logout(Request r) {
        store.tokens.remove(r.token);
        return Reply.ok();
    }

    /** POST 1.0/access/passwordReset {email, shortcode}; unknown email → 404 with a message. */
    Reply passwordReset(Request r) {
        String email = required(r.field("email"), "email");
        JsonObject account = store.accountByEmail(email);
        if (account == null) throw ApiError.notFound("Account does not exist for the address " + email);
        JsonObject rec = r.body.deepCopy();
        store.insert("passwordResets", rec, Calc.str(account, "id"));
        return Reply.ok();
    }

    /** HEAD 2.0/account?email= → 200 when the email is taken, 404 when it is free. */
    Reply emailCheck(Request r) {
        String email = required(r.query("email"), "email");
        return Reply.empty(store.accountByEmail(email) != null ? 200 : 404);
    }

    /**
     * POST 1.1/register (RequestBean) → SignupModel {id, firstName, lastName, email, token}.
     * organizationShortcodes ["ip_<clinic_id>"] assign the dieter to those organisations; a
     * dieter with an organisation starts in phase 1, one without in phase 0.
     */
    Reply register(Request r) {
        String email = required(r.field("email"), "email");
        String password = required(r.field("password"), "password");
        if (store.accountByEmail(email) != null) {
            throw ApiError.conflict("An account already exists for " + email);
        }
        String id = store.nextId();
        String now = Calc.nowIso();
        JsonArray orgs = new JsonArray();
        JsonArray providers = new JsonArray();
        JsonArray shortcodes = new JsonArray();
        JsonElement sc = r.body.get("organizationShortcodes");
        if (sc != null && sc.isJsonArray()) {
            for (JsonElement e : sc.getAsJsonArray()) {
                shortcodes.add(e.getAsString());
                JsonObject org = store.organizationByShortcode(e.getAsString());
                if (org == null) continue;
                orgs.add(Calc.str(org, "organization"));
                JsonElement p = org.get("providers");
                if (p != null && p.isJsonArray()) {
                    for (JsonElement x : p.getAsJsonArray()) providers.add(Calc.str(x.getAsJsonObject(), "account"));
                }
            }
        }
        String pref = r.field("measurementPreference") != null ? r.field("measurementPreference") : "us";
        JsonObject client = new JsonObject();
        client.addProperty("id", id);
        client.addProperty("status", "active");
        client.addProperty("created_on", now);
        client.addProperty("email", email);
        client.addProperty("is_active", "true");
        client.addProperty("push_notifications", "false");
        client.addProperty("measurement_preference", pref);
        JsonObject address = new JsonObject();
        if (r.field("countryCode") != null) address.addProperty("countryCode", r.field("countryCode"));
        client.add("address", address);

        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("created_on", now);
        a.addProperty("email", email);
        a.addProperty("account_type", r.field("accountType") != null ? r.field("accountType") : "3");
        a.addProperty("measurement_preference", pref);
        a.addProperty("is_active", "true");
        a.add("client", client);
        a.add("manager", new JsonArray());
        a.add("provider", providers);
        a.addProperty("password", password);
        a.addProperty("phase", orgs.size() > 0 ? "1" : "0");
        a.addProperty("phase_start_date", Calc.iso(Calc.today()));
        a.addProperty("language_code", "en");
        a.add("organizations", orgs);
        a.add("organization_shortcodes", shortcodes);
        if (r.field("referralSource") != null) a.addProperty("referral_source", r.field("referralSource"));
        if (r.field("pushToken") != null) a.addProperty("push_token", r.field("pushToken"));
        JsonObject profile = r.body.deepCopy();
        profile.remove("email");
        applyProfile(a, profile);
        store.accounts.put(id, a);
        store.insert("registrations", r.body, id);

        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("firstName", Calc.str(a, "first_name"));
        out.addProperty("lastName", Calc.str(a, "last_name"));
        out.addProperty("email", email);
        out.addProperty("token", store.issueToken(a));
        return Reply.ok(out);
    }

    // ---- devices -----------------------------------------------------------------------

    /**
     * POST 1.0/device {address, device, active, deviceName}: stored in "devices"; posting an
     * address the caller already has updates that record and makes it active again.
     */
    Reply addDevice(Request r) {
        String address = required(r.field("address"), "address");
        for (JsonObject d : store.listFor("devices", r.myId())) {
            if (address.equals(Calc.str(d, "address"))) {
                for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                    if (!e.getKey().equals("id")) d.add(e.getKey(), e.getValue().deepCopy());
                }
                if (!r.body.has("active")) d.addProperty("active", true);
                d.addProperty("updatedAt", Calc.nowIso());
                return Reply.ok(d.deepCopy());
            }
        }
        JsonObject rec = storeRecord("devices", r);
        if (!rec.has("active")) rec.addProperty("active", true);
        return Reply.ok(rec.deepCopy());
    }

    /** GET 1.0/device/association?active= → [SyncedDeviceData {device, deviceUuid, deviceName}]. */
    Reply deviceAssociations(Request r) {
        String active = r.query("active");
        JsonArray out = new JsonArray();
        for (JsonObject d : store.listFor("devices", r.myId())) {
            boolean isActive = !d.has("active") || Calc.truthy(d.get("active"));
            if (active != null && Calc.truthy(new com.google.gson.JsonPrimitive(active)) != isActive) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(d, "id"));
            o.addProperty("device", Calc.plain(d.get("device")));
            o.addProperty("deviceUuid", Calc.str(d, "address"));
            o.addProperty("deviceName", Calc.str(d, "deviceName"));
            o.addProperty("active", isActive);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** DELETE 1.0/device/association (form address=): the association becomes inactive. */
    Reply deleteDevice(Request r) {
        String address = required(r.fieldOrQuery("address"), "address");
        for (JsonObject d : store.listFor("devices", r.myId())) {
            if (address.equals(Calc.str(d, "address"))) {
                d.addProperty("active", false);
                d.addProperty("removedAt", Calc.nowIso());
            }
        }
        return Reply.ok();
    }

    // ---- account profile ---------------------------------------------------------------

    /** GET 2.0/account/{client} → UserModelResponse of that account. */
    Reply getAccount(Request r) {
        return Reply.ok(Store.publicView(accessible(r, r.param("client"))));
    }

    /** PUT 2.0/account/{client}: AddressBean {client: {address}} or {client: {programId}} or profile fields. */
    Reply putAccount(Request r) {
        JsonObject target = accessible(r, r.param("client"));
        applyProfile(target, r.body);
        store.insert("accountUpdates", r.body, r.myId()).addProperty("account", Calc.str(target, "id"));
        return Reply.ok();
    }

    /** PATCH 2.0/account/{id} (form id, languageCode). */
    Reply patchAccount(Request r) {
        JsonObject target = accessible(r, r.param("id"));
        String formId = r.field("id");
        if (formId != null && !formId.equals(r.param("id"))) {
            throw ApiError.badRequest("The form id " + formId + " does not match the path id " + r.param("id"));
        }
        if (r.field("languageCode") != null) target.addProperty("language_code", r.field("languageCode"));
        store.insert("accountUpdates", r.body, r.myId()).addProperty("account", Calc.str(target, "id"));
        return Reply.ok();
    }

    /** PUT 2.0/account/{client}/{avatar|before|after|lifestyle} (ProfileRequest {image, client}). */
    Route.Handler putImage(String slot) {
        return r -> {
            JsonObject target = accessible(r, r.param("client"));
            String image = required(r.field("image"), "image");
            String targetId = Calc.str(target, "id");
            store.list("images").removeIf(x -> slot.equals(Calc.str(x, "slot")) && targetId.equals(Calc.str(x, "account")));
            JsonObject rec = store.insert("images", r.body, r.myId());
            rec.addProperty("slot", slot);
            rec.addProperty("account", targetId);
            JsonObject images = target.has("images") ? target.getAsJsonObject("images") : new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("id", Calc.str(rec, "id"));
            info.addProperty("length", image.length());
            info.addProperty("updatedAt", Calc.nowIso());
            images.add(slot, info);
            target.add("images", images);
            return Reply.ok();
        };
    }

    /** DELETE 2.0/account/{client}/{slot}; deleting an image that is not there is not an error. */
    Route.Handler deleteImage(String slot) {
        return r -> {
            JsonObject target = accessible(r, r.param("client"));
            String targetId = Calc.str(target, "id");
            store.list("images").removeIf(x -> slot.equals(Calc.str(x, "slot")) && targetId.equals(Calc.str(x, "account")));
            if (target.has("images")) target.getAsJsonObject("images").remove(slot);
            return Reply.ok();
        };
    }

    /** POST 3.0/notification/language?lang= (empty body). */
    Reply notificationLanguage(Request r) {
        String lang = required(r.query("lang"), "lang");
        r.account.addProperty("notification_language", lang);
        storeRecord("notificationLanguage", r);
        return Reply.ok();
    }

    /** GET 2.0/account/{id}/phase → UserPackageBean {id, phaseNumber, startDate}. */
    Reply phase(Request r) {
        JsonObject target = accessible(r, r.param("id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Calc.str(target, "id"));
        o.addProperty("phaseNumber", Calc.str(target, "phase"));
        o.addProperty("startDate", Calc.str(target, "phase_start_date"));
        return Reply.ok(o);
    }

    /** GET 2.0/assignment/providers → [ClinicAndCoachListModel] for the caller's organisations. */
    Reply assignmentProviders(Request r) {
        JsonArray out = new JsonArray();
        for (String orgId : Store.organizationsOf(r.account)) {
            JsonObject org = store.organization(orgId);
            if (org == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("organization", orgId);
            o.addProperty("name", Calc.str(org, "organization_name"));
            o.addProperty("shortcode", Calc.str(org, "organization_shortcode"));
            o.addProperty("createdAt", Calc.str(org, "created_at"));
            JsonArray providers = new JsonArray();
            JsonElement p = org.get("providers");
            if (p != null && p.isJsonArray()) {
                for (JsonElement e : p.getAsJsonArray()) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject coach = store.accountById(Calc.str(entry, "account"));
                    if (coach == null) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("providerId", Calc.str(coach, "id"));
                    c.addProperty("assigned", Calc.str(entry, "assigned"));
                    c.addProperty("firstName", Calc.str(coach, "first_name"));
                    c.addProperty("lastName", Calc.str(coach, "last_name"));
                    c.addProperty("email", Calc.str(coach, "email"));
                    c.addProperty("permission_ip_ordering", Calc.str(entry, "permission_ip_ordering"));
                    c.addProperty("permission_access_all", Calc.str(entry, "permission_access_all"));
                    providers.add(c);
                }
            }
            o.add("providers", providers);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ---- L. coach ----------------------------------------------------------------------

    /** POST 1.0/token/azurelogin (form deviceType, emailAddress, expiryDate, idToken) → {accountId, token}. */
    Reply azureLogin(Request r) {
        String email = required(r.field("emailAddress"), "emailAddress");
        required(r.field("idToken"), "idToken");
        JsonObject coach = store.accountByEmail(email);
        if (coach == null || !Store.isCoach(coach)) throw ApiError.unauthorized("No coach account for " + email);
        JsonObject out = new JsonObject();
        out.addProperty("accountId", Calc.str(coach, "id"));
        out.addProperty("token", store.issueToken(coach));
        return Reply.ok(out);
    }

    /** GET 1.1/organizationAssignment/provider/{id} → [OrganizationListResponse] of that coach. */
    Reply providerOrganizations(Request r) {
        String id = r.param("id");
        if (!id.equals(r.myId())) throw ApiError.forbidden("A provider can only list their own organizations");
        JsonArray out = new JsonArray();
        for (JsonObject org : store.list("organizations")) {
            JsonObject entry = Store.providerEntry(org, id);
            if (entry == null) continue;
            JsonObject o = org.deepCopy();
            o.remove("providers");
            for (Map.Entry<String, JsonElement> e : entry.entrySet()) {
                if (!e.getKey().equals("account")) o.add(e.getKey(), e.getValue().deepCopy());
            }
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** GET 2.0/archive/client?isArchived&offset&limit&organization → DieterListResponseModel {data}. */
    Reply dieterList(Request r) {
        String orgId = required(r.query("organization"), "organization");
        JsonObject org = store.organization(orgId);
        if (org == null) throw ApiError.notFound("No organization with id " + orgId);
        if (Store.providerEntry(org, r.myId()) == null) {
            throw ApiError.forbidden("Requested permission for at least one of the organizations is missing");
        }
        String archivedParam = r.query("isArchived");
        boolean archived = archivedParam != null && Calc.truthy(new com.google.gson.JsonPrimitive(archivedParam));
        List<JsonObject> dieters = new ArrayList<>();
        for (JsonObject a : store.accounts.values()) {
            if (Store.isCoach(a) || !Store.organizationsOf(a).contains(orgId)) continue;
            boolean isArchived = a.has("archived") && Calc.truthy(a.get("archived"));
            if (archivedParam != null && isArchived != archived) continue;
            dieters.add(a);
        }
        dieters.sort(Comparator.comparing(a -> (Calc.str(a, "last_name") + " " + Calc.str(a, "first_name")).toLowerCase()));
        JsonArray data = new JsonArray();
        for (JsonObject a : page(dieters, intOr(r.query("offset"), 0), intOr(r.query("limit"), 0))) {
            JsonObject c = Store.client(a);
            JsonObject d = new JsonObject();
            d.addProperty("id", Calc.str(a, "id"));
            d.addProperty("firstName", Calc.str(a, "first_name"));
            d.addProperty("lastName", Calc.str(a, "last_name"));
            d.addProperty("email", Calc.str(a, "email"));
            d.addProperty("phone", Calc.str(c, "phone"));
            d.addProperty("gender", Calc.str(c, "gender"));
            LocalDate birthday = Calc.day(Calc.str(c, "birthday"));
            if (birthday != null) d.addProperty("birthday", birthday + "T00:00:00.000+00:00");
            Double height = Calc.num(c, "height");
            if (height != null) d.add("height", Calc.number(height));
            String phase = Calc.str(a, "phase");
            d.addProperty("currentPhaseTitle", Calc.blank(phase) || phase.equals("0") ? "" : "Phase " + phase);
            d.addProperty("createdAt", Calc.str(a, "created_on"));
            data.add(d);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", dieters.size());
        return Reply.ok(out);
    }

    // ---- clinic locator (WS base) ------------------------------------------------------

    /** WS GET cliniclocator/api/clinics/{radius}/{latitude}/{longitude}/0/2 → clinics within radius km. */
    Reply clinicsNear(Request r) {
        double radius = number(r.param("radius"), "radius");
        double lat = number(r.param("latitude"), "latitude");
        double lng = number(r.param("longitude"), "longitude");
        return Reply.ok(Store.array(clinicsWithin(lat, lng, radius)));
    }

    /** WS GET cliniclocator/api/clinics/{country}/{state}; an empty country matches any country. */
    Reply clinicsByState(Request r) {
        String country = r.param("country") == null ? "" : r.param("country").trim();
        String state = r.param("state") == null ? "" : r.param("state").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.list("clinics")) {
            boolean countryOk = country.isEmpty()
                    || country.equalsIgnoreCase(Calc.str(c, "address_countrycode"))
                    || country.equalsIgnoreCase(Calc.str(c, "address_countryname"));
            boolean stateOk = state.equalsIgnoreCase(String.valueOf(Calc.str(c, "address_stateprovince")))
                    || state.equalsIgnoreCase(String.valueOf(Calc.str(c, "address_statename")));
            if (countryOk && stateOk) found.add(c);
        }
        found.sort(Comparator.comparing(c -> String.valueOf(Calc.str(c, "name"))));
        return Reply.ok(Store.array(found));
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(required(value, name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " is not a number: " + value);
        }
    }

    // ---- profile updates ---------------------------------------------------------------

    /** Applies the RequestBean profile fields of a request to an account. */
    private void applyProfile(JsonObject account, JsonObject body) {
        for (String[] f : PROFILE_FIELDS) {
            JsonElement v = body.get(f[0]);
            if (v == null || v.isJsonNull() || !v.isJsonPrimitive()) continue;
            String value = Calc.plain(v);
            // stored and shown as the app's settings read it: "t" or "f"
            if (f[1].equals("push_notifications")) value = Calc.truthy(v) ? "t" : "f";
            if (f[1].equals("email")) {
                JsonObject other = store.accountByEmail(value);
                if (other != null && other != account) throw ApiError.conflict("The email " + value + " is already in use");
            }
            Store.setProfile(account, f[1], value);
        }
        JsonElement c = body.get("client");
        if (c != null && c.isJsonObject()) {
            JsonObject sent = c.getAsJsonObject();
            JsonObject client = Store.client(account);
            if (client == null) {
                client = new JsonObject();
                account.add("client", client);
            }
            if (sent.has("programId") && !sent.get("programId").isJsonNull()) {
                client.addProperty("programId", Calc.str(sent, "programId"));
            }
            JsonElement addr = sent.get("address");
            if (addr != null && addr.isJsonObject()) {
                JsonObject address = client.has("address") && client.get("address").isJsonObject()
                        ? client.getAsJsonObject("address") : new JsonObject();
                for (Map.Entry<String, JsonElement> e : addr.getAsJsonObject().entrySet()) {
                    address.add(e.getKey(), e.getValue().deepCopy());
                }
                client.add("address", address);
            }
        }
    }
}
