/*
 * Stand-in for the app's backend (not the real one): the first calls the main screen's tabs make
 * when they open: the journal day's goals (3.0/goal/progress,
 * 3.0/goal/requirements, 3.0/food/meal/type/{type}), the clinic tab's meetings (2.0/meeting) and
 * the clinics the cart icon offers (1.0/ip/preorder/exemptClinics) and the goals the profile opened
 * from the avatar shows (1.0/goal).
 * Answers come from the stored records: "hydration" (quantity, unit, date), the food journal's
 * records (FoodRoutes: "meals", "foods", "foodRequirements", "macroTargets") and
 * "meetings" (startTime, endTime, type, attendees: [account ids], owner) and "goals" (the
 * account's goal values, the newest record winning per field), in the shapes of the
 * app's Goals, GoalRequierments, MealsListResponse, MeetingResponse, CountryCodeResponseModel and
 * GoalsResponse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class TabStartRoutes extends Handlers {

    private final FoodRoutes food;

    TabStartRoutes(Store store) {
        super(store);
        food = new FoodRoutes(store);
    }

    private static LocalDate dayOrToday(String text) {
        LocalDate d = Calc.day(text);
        return d == null ? Calc.today() : d;
    }

    /**
     * GET 3.0/goal/progress?startDate → Goals: the phase, per meal type 0 (nothing logged on the
     * day), 1 (logged) or 2 (logged and submitted), the day's protein, fat and carbs against the
     * phase's "macroTargets" of the seed (when it has some) and the day's hydration against the
     * hydration goal.
     */
    Reply goalProgress(Request r) {
        JsonObject me = r.account;
        String id = r.myId();
        LocalDate day = dayOrToday(r.query("startDate"));
        String pref = Calc.str(me, "measurement_preference");

        JsonObject mealType = new JsonObject();
        for (String type : FoodRoutes.MEAL_TYPES) mealType.addProperty(type, food.mealStatus(id, day, type));

        double ml = 0;
        for (JsonObject h : store.listFor("hydration", id)) {
            Double q = Calc.num(h, "quantity");
            if (q != null && day.equals(DashboardRoutes.dayOf(h))) ml += Calc.toMl(q, Calc.str(h, "unit"));
        }
        Double goal = Calc.num(me, "hydration_goal_ml");
        double goalMl = goal == null || goal <= 0 ? DashboardRoutes.DEFAULT_HYDRATION_GOAL_ML : goal;
        double goalValue = Calc.round(Calc.volumeFromMl(goalMl, pref), 2);
        JsonObject value = new JsonObject();
        value.addProperty("displayAs", String.valueOf(goalValue));
        value.addProperty("min", goalValue);
        value.addProperty("max", goalValue);
        JsonObject hydration = new JsonObject();
        hydration.addProperty("accountId", id);
        hydration.addProperty("goalCode", "hydration");
        hydration.addProperty("goalStatus", ml <= 0 ? 0 : ml >= goalMl ? 2 : 1);
        hydration.addProperty("goalProgress", String.valueOf(Calc.round(Calc.volumeFromMl(ml, pref), 1)));
        hydration.add("goalValue", value);
        hydration.addProperty("measurementUnit", Calc.volumeUnit(pref));
        hydration.add("groupedGoals", new JsonArray());

        JsonObject out = new JsonObject();
        Double phase = Calc.num(me, "phase");
        out.addProperty("phase", String.valueOf(phase == null ? 0 : phase.intValue()));
        out.add("mealType", mealType);
        JsonObject macros = food.macroTargets(id, day, String.valueOf(phase == null ? 0 : phase.intValue()));
        if (macros != null) out.add("macroTargets", macros);
        out.add("hydration", hydration);
        return Reply.ok(out);
    }

    /**
     * GET 3.0/goal/requirements?startDate&phaseNumber[&mealType]&account → [GoalRequierments]:
     * the phase's "foodRequirements" of the seed, each item's progress being the servings of
     * its food category logged that day (in that meal type, when given); an item is met (2)
     * at its goal, started (1) below it; completed when every item is met.
     */
    Reply goalRequirements(Request r) {
        return Reply.ok(food.requirements(Calc.str(subjectOf(r), "id"), dayOrToday(r.query("startDate")),
                r.query("phaseNumber"), FoodRoutes.mealType(r.query("mealType"))));
    }

    /** GET 3.0/food/meal/type/{type}?startDate&endDate&accountId → MealsListResponse {meals}. */
    Reply mealsByType(Request r) {
        return food.mealsByType(r);
    }

    /** Start of a time as "yyyy-MM-ddTHH:mm:ss" (accepts a space or a T), for comparing. */
    private static String instant(String t) {
        if (t == null) return null;
        String s = t.trim().replace(' ', 'T');
        return s.length() > 19 ? s.substring(0, 19) : s;
    }

    private static List<String> attendeesOf(JsonObject meeting) {
        List<String> ids = new ArrayList<>();
        String owner = Calc.str(meeting, Store.OWNER);
        if (owner != null) ids.add(owner);
        JsonElement a = meeting.get("attendees");
        if (a != null && a.isJsonArray()) {
            for (JsonElement e : a.getAsJsonArray()) {
                String id = Calc.plain(e);
                if (!ids.contains(id)) ids.add(id);
            }
        }
        return ids;
    }

    /**
     * GET 2.0/meeting?accounts[]&offset&startTimeBegin&startTimeEnd&organizationShortcode →
     * MeetingResponse: the account's meetings starting in the range, earliest first, 20 a page.
     */
    Reply meetings(Request r) {
        String account = r.query("accounts[]");
        if (Calc.blank(account)) account = r.myId();
        accessible(r, account);
        String begin = instant(r.query("startTimeBegin"));
        String end = instant(r.query("startTimeEnd"));
        String shortcode = r.query("organizationShortcode");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : store.list("meetings")) {
            if (!attendeesOf(m).contains(account)) continue;
            String start = instant(Calc.str(m, "startTime"));
            if (start == null) continue;
            if (begin != null && start.compareTo(begin) < 0) continue;
            if (end != null && start.compareTo(end) > 0) continue;
            if (!Calc.blank(shortcode) && m.has("organizationShortcode")
                    && !shortcode.equals(Calc.str(m, "organizationShortcode"))) continue;
            found.add(m);
        }
        found.sort((a, b) -> instant(Calc.str(a, "startTime")).compareTo(instant(Calc.str(b, "startTime"))));
        JsonArray list = new JsonArray();
        for (JsonObject m : page(found, intOr(r.query("offset"), 0), 20)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(m, "id"));
            o.addProperty("type", Calc.str(m, "type"));
            o.addProperty("startTime", Calc.str(m, "startTime"));
            o.addProperty("endTime", Calc.str(m, "endTime"));
            JsonArray accounts = new JsonArray();
            for (String id : attendeesOf(m)) {
                JsonObject a = store.accountById(id);
                if (a == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("accountId", Calc.str(a, "id"));
                p.addProperty("firstName", Calc.str(a, "first_name"));
                p.addProperty("lastName", Calc.str(a, "last_name"));
                accounts.add(p);
            }
            o.add("accounts", accounts);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("meetings", list);
        return Reply.ok(out);
    }

    /**
     * GET 1.0/ip/preorder/exemptClinics[?enableStatus&pageSize&offset] → CountryCodeResponseModel:
     * the caller's clinics (organizations), with enableStatus from the organization's
     * "preorder_enabled" (else whether it is active); ?enableStatus=true keeps the enabled ones.
     */
    Reply preorderClinics(Request r) {
        boolean onlyEnabled = "true".equalsIgnoreCase(r.query("enableStatus"));
        List<JsonObject> found = new ArrayList<>();
        for (String orgId : Store.organizationsOf(r.account)) {
            JsonObject org = store.organization(orgId);
            if (org == null) continue;
            JsonElement flag = org.has("preorder_enabled") ? org.get("preorder_enabled") : org.get("is_active");
            boolean enabled = flag != null && Calc.truthy(flag);
            if (onlyEnabled && !enabled) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", orgId);
            o.addProperty("name", Calc.str(org, "organization_name"));
            o.addProperty("shortcode", Calc.str(org, "organization_shortcode"));
            o.addProperty("enableStatus", enabled);
            JsonObject location = new JsonObject();
            location.addProperty("country", Calc.str(org, "country"));
            o.add("location", location);
            found.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("data", Store.array(page(found, intOr(r.query("offset"), 0), intOr(r.query("pageSize"), 0))));
        return Reply.ok(out);
    }

    /**
     * GET 1.0/goal?account → GoalsResponse {goal: {dailyStep, dailyHydration (ml), weeklyExercise,
     * weight (g), dailySleep, triggerWeight (g)}}: the account's stored goal values, the daily
     * hydration and the weight defaulting to the account's hydration and weight-loss goals.
     */
    Reply goals(Request r) {
        JsonObject subject = subjectOf(r);
        JsonObject goal = new JsonObject();
        Double hydration = Calc.num(subject, "hydration_goal_ml");
        if (hydration != null) goal.addProperty("dailyHydration", String.valueOf(Math.round(hydration)));
        Double weight = Calc.num(subject, "weight_loss_goal_g");
        if (weight != null) goal.addProperty("weight", String.valueOf(Math.round(weight)));
        for (JsonObject g : store.listFor("goals", Calc.str(subject, "id"))) {
            for (String k : new String[]{"dailyStep", "dailyHydration", "weeklyExercise", "weight", "dailySleep", "triggerWeight"}) {
                JsonElement v = g.get(k);
                if (v != null && !v.isJsonNull()) goal.addProperty(k, Calc.plain(v));
            }
        }
        JsonObject out = new JsonObject();
        out.add("goal", goal);
        return Reply.ok(out);
    }
}
