/*
 * Stand-in for the app's backend (not the real one): handlers for the trackers. Days of steps (from
 * the band, Fitbit, Google Fit or typed in) are records of "activity", one per account and day:
 * {account, date (yyyy-MM-dd), steps, device}; a later upload of a day replaces it. Nights of the
 * band's sleep are records of "sleep": {account, startTime, endTime, minutes, sleep (the 15-minute
 * slots as sent)}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TrackerRoutes extends Handlers {

    TrackerRoutes(Store store) {
        super(store);
    }

    /** POST 1.0/measurement/activity (RequestBean {activity: [StepsData {date, steps, device}]}). */
    Reply addSteps(Request r) {
        String account = Calc.str(subjectOf(r), "id");
        JsonElement sent = r.body.get("activity");
        if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("activity: at least one day of steps is needed");
        }
        List<JsonObject> days = new ArrayList<>();
        for (JsonElement e : sent.getAsJsonArray()) {
            JsonObject d = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            LocalDate day = Calc.day(Calc.str(d, "date"));
            Double steps = Calc.num(d, "steps");
            if (day == null) throw ApiError.badRequest("activity: unreadable date " + Calc.str(d, "date"));
            if (steps == null || steps < 0) throw ApiError.badRequest("activity: steps of " + day + " must be 0 or more");
            JsonObject rec = new JsonObject();
            rec.addProperty("account", account);
            rec.addProperty("date", day.toString());
            rec.add("steps", Calc.number(steps));
            if (d.has("device")) rec.add("device", d.get("device"));
            days.add(rec);
        }
        JsonArray saved = new JsonArray();
        for (JsonObject rec : days) {
            String date = Calc.str(rec, "date");
            store.list("activity").removeIf(a -> Store.belongsTo(a, account) && date.equals(Calc.str(a, "date")));
            saved.add(store.insert("activity", rec, r.myId()).deepCopy());
        }
        return Reply.ok(saved);
    }

    /**
     * GET 1.0/measurement/activity?max&start_date → [StepsResponse.Steps]: the days on or after
     * start_date, newest first, at most max (all when absent).
     */
    Reply steps(Request r) {
        String account = Calc.str(subjectOf(r), "id");
        LocalDate from = Calc.day(r.query("start_date"));
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject a : store.listFor("activity", account)) {
            LocalDate day = Calc.day(Calc.str(a, "date"));
            if (day != null && (from == null || !day.isBefore(from))) days.add(a);
        }
        days.sort(Comparator.comparing((JsonObject a) -> Calc.str(a, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : page(days, 0, intOr(r.query("max"), 0))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(a, "id"));
            o.addProperty("user_id", account);
            o.addProperty("activity_date", Calc.str(a, "date"));
            o.addProperty("recorded_at", Calc.iso(Calc.day(Calc.str(a, "date"))));
            o.addProperty("steps", Calc.plain(a.get("steps")));
            o.addProperty("source", Calc.plain(a.get("device")));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** POST 1.0/measurement/sleep (RequestBean {startTime, endTime, sleep: [[SleepData {time, quality}]]}). */
    Reply addSleep(Request r) {
        String account = Calc.str(subjectOf(r), "id");
        Instant start = instant(r.body, "startTime");
        Instant end = instant(r.body, "endTime");
        if (!end.isAfter(start)) throw ApiError.badRequest("endTime must be after startTime");
        JsonObject rec = new JsonObject();
        rec.addProperty("account", account);
        rec.addProperty("startTime", start.toString());
        rec.addProperty("endTime", end.toString());
        rec.addProperty("minutes", Duration.between(start, end).toMinutes());
        JsonElement slots = r.body.get("sleep");
        rec.add("sleep", slots != null && slots.isJsonArray() ? slots.deepCopy() : new JsonArray());
        return Reply.ok(store.insert("sleep", rec, r.myId()).deepCopy());
    }

    private static Instant instant(JsonObject body, String key) {
        String text = required(Calc.str(body, key), key);
        try {
            return Instant.parse(text);
        } catch (RuntimeException e) {
            throw ApiError.badRequest(key + ": not a timestamp: " + text);
        }
    }
}
