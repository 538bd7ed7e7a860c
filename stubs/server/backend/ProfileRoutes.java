/*
 * Stand-in for the app's backend (not the real one): the profile's goals, pictures and the BMR
 * calculator. PUT 1.0/goal keeps the goals as a record of
 * "goals" (read back by GET 1.0/goal) and as the account's weight-loss and hydration goals (read
 * by the summary); GET 2.0/account/{client}/{slot} serves the picture that PUT stored there (the
 * app's image loader sends no token, as a browser would not); GET 2.0/measurement/body/bmr
 * computes the BMR (Mifflin-St Jeor) and the day's calories for the activity given.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class ProfileRoutes extends Handlers {

    ProfileRoutes(Store store) {
        super(store);
    }

    /** PUT 1.0/goal {account, goal: [{goal, quantity}]}: weight and triggerWeight in g, dailyHydration in ml, dailySleep in minutes. */
    Reply saveGoals(Request r) {
        JsonObject subject = subjectOf(r);
        JsonElement list = r.body.get("goal");
        if (list == null || !list.isJsonArray()) throw ApiError.badRequest("Missing required parameter: goal");
        JsonObject goals = new JsonObject();
        goals.addProperty("account", Calc.str(subject, "id"));
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            String name = required(Calc.str(g, "goal"), "goal");
            goals.add(name, Calc.number(intOr(Calc.str(g, "quantity"), 0)));
        }
        if (goals.has("weight")) subject.add("weight_loss_goal_g", goals.get("weight"));
        if (goals.has("dailyHydration")) subject.add("hydration_goal_ml", goals.get("dailyHydration"));
        store.insert("goals", goals, r.myId());
        return Reply.ok();
    }

    /** GET 2.0/account/{client}/{avatar|before|after|lifestyle}: the stored picture, or 204 without one. */
    Route.Handler image(String slot) {
        return r -> {
            JsonObject target = store.accountById(r.param("client"));
            String id = Calc.str(target, "id");
            for (JsonObject x : store.list("images")) {
                if (slot.equals(Calc.str(x, "slot")) && id != null && id.equals(Calc.str(x, "account"))) {
                    return Reply.bytes(Base64.getMimeDecoder().decode(Calc.str(x, "image")), "image/png");
                }
            }
            // no picture yet: nothing to show
            return Reply.empty(204);
        };
    }

    /** GET 2.0/measurement/body/bmr?weight (g)&height (cm)&age&quantity (weekly exercise)&female → {bmr, suggested}. */
    Reply bmr(Request r) {
        double kg = number(r.query("weight"), "weight") / 1000;
        double cm = number(r.query("height"), "height");
        double age = number(r.query("age"), "age");
        double exercise = r.query("quantity") == null ? 0 : number(r.query("quantity"), "quantity");
        boolean female = Calc.truthy(new com.google.gson.JsonPrimitive(String.valueOf(r.query("female"))));
        double bmr = 10 * kg + 6.25 * cm - 5 * age + (female ? -161 : 5);
        // 1.2 without exercise up to 1.9 for 8 sessions a week
        double factor = 1.2 + 0.0875 * Math.min(Math.max(exercise, 0), 8);
        JsonObject out = new JsonObject();
        out.addProperty("bmr", Math.round(bmr));
        out.addProperty("suggested", Math.round(bmr * factor));
        return Reply.ok(out);
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(required(value, name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " is not a number: " + value);
        }
    }
}
