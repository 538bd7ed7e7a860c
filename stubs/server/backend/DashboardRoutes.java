/*
 * Stand-in for the app's backend (not the real one): handlers for the home dashboard: the daily
 * account summary, measurement summaries, notifications, moods and videos. Everything is computed
 * from the stored records (seed plus what the app sent), in the shapes of the app's
 * AccountSummeryModel, DieterSummaryResponse, BodyDataResponse, WeightProgress,
 * TotalInchesLossModel, MoodResponse, AddMoodResponse, VideoPlaylistResponse and AllPlayListVideos.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the home-dashboard requests by reading the stored records of the subject account
 * (measurements, hydration, moods, notifications) and the shared playlists and videos, then
 * building fresh JSON replies. Measurements pass through measurementsOf, which drops records with
 * no readable day and sorts the rest by day and then recordedAt. That list is cut by between, an
 * inclusive date window, and having, which keeps positive values of one key; the summaries then
 * take the first and last entries as the starting and current values. accountsSummary puts the
 * mood, measurement, hydration and notification parts of one day together. The mood writers accept
 * only 0 to 3, and moodView turns the stored mood back into a number. The video handlers compare
 * each video's delay with the days since phase_start_date; with no start date, no delay filters a
 * video out.
 */
final class DashboardRoutes extends Handlers {
    /** Body sites of the inches summary (millimetres). */
    static final String[] SITES = {"waist", "arm", "hip", "chest", "thigh", "neck", "thorax"};
    /** Measures WeightProgress.Data reads as int; the rest it reads as String. */
    static final String[] INT_MEASURES = {"weight", "bodyFat", "fatMassWeight", "fatFreeMass"};
    static final String[] TEXT_MEASURES = {"musclePercentage", "visceralFatPercentage", "bloodOxygenLevel", "bmi",
            "thorax", "neck", "chest", "waist", "hip", "arm", "thigh", "boneWeight", "bloodPressureDiastolic",
            "heartRate", "totalCholesterol", "triglycerides", "ldl", "vldl", "hdl", "hsCrp", "insulin", "hba1c",
            "waterPercentage", "basalMetabolicRate"};
    static final int DEFAULT_HYDRATION_GOAL_ML = 1893; // 64 oz

    DashboardRoutes(Store store) {
        super(store);
    }

    // ---- measurements ------------------------------------------------------------------

    /** The day a measurement or entry counts for: recordedAt, else date, else when it arrived. */
    static LocalDate dayOf(JsonObject rec) {
        for (String key : new String[]{"recordedAt", "date", "consumedDate", "createdAt"}) {
            LocalDate d = Calc.day(Calc.str(rec, key));
            if (d != null) return d;
        }
        return null;
    }

    /** Measurements of an account, oldest first (records with an unreadable date are left out). */
    List<JsonObject> measurementsOf(String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.listFor("measurements", accountId)) {
            if (dayOf(m) != null) out.add(m);
        }
        out.sort(Comparator.comparing(DashboardRoutes::dayOf).thenComparing(m -> String.valueOf(Calc.str(m, "recordedAt"))));
        return out;
    }

    static List<JsonObject> having(List<JsonObject> records, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : records) {
            Double v = Calc.num(m, key);
            if (v != null && v > 0) out.add(m);
        }
        return out;
    }

    static List<JsonObject> between(List<JsonObject> records, LocalDate from, LocalDate to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : records) {
            LocalDate d = dayOf(m);
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(m);
        }
        return out;
    }

    /** POST 2.0/measurement/body (RequestBean: weight in g, bodyFat x1000, sites in mm, recordedAt). */
    Reply addMeasurement(Request r) {
        JsonObject subject = subjectOf(r);
        boolean any = false;
        for (String k : INT_MEASURES) any |= Calc.num(r.body, k) != null;
        for (String k : TEXT_MEASURES) any |= Calc.num(r.body, k) != null;
        if (!any) throw ApiError.badRequest("The request carries no measurement value");
        JsonObject rec = storeRecord("measurements", r);
        if (!rec.has("account")) rec.addProperty("account", Calc.str(subject, "id"));
        return Reply.ok(rec.deepCopy());
    }

    /** GET 2.0/measurement/dieter-summary?account → DieterSummaryResponse. */
    Reply dieterSummary(Request r) {
        JsonObject subject = subjectOf(r);
        JsonObject client = Store.client(subject);
        List<JsonObject> weights = having(measurementsOf(Calc.str(subject, "id")), "weight");
        JsonObject o = new JsonObject();
        if (!weights.isEmpty()) {
            JsonObject first = weights.get(0);
            JsonObject last = weights.get(weights.size() - 1);
            double start = Calc.num(first, "weight");
            double current = Calc.num(last, "weight");
            o.add("startingWeight", Calc.number(start));
            o.addProperty("startingWeightRecordedAt", recordedAt(first));
            o.add("currentWeight", Calc.number(current));
            o.addProperty("currentWeightRecordedAt", recordedAt(last));
            o.add("lostWeight", Calc.number(start - current));
        }
        o.addProperty("startDate", Calc.str(subject, "phase_start_date") != null
                ? Calc.str(subject, "phase_start_date") : Calc.str(subject, "created_on"));
        Double height = Calc.num(client, "height");
        if (height != null) o.add("height", Calc.number(height));
        LocalDate birthday = Calc.day(Calc.str(client, "birthday"));
        if (birthday != null) o.addProperty("age", Period.between(birthday, Calc.today()).getYears());
        return Reply.ok(o);
    }

    private static String recordedAt(JsonObject m) {
        String s = Calc.str(m, "recordedAt");
        return s != null ? s : Calc.iso(dayOf(m));
    }

    /**
     * GET 1.0/measurement/body?start_date&end_date → the caller's body records between the two
     * dates (either may come first), oldest first, as a bare array of BodyDataResponse.BodyData
     * (the record's keys in snake_case, user_id the account).
     */
    Reply bodyRecords(Request r) {
        LocalDate a = Calc.day(r.query("start_date"));
        LocalDate b = Calc.day(r.query("end_date"));
        boolean swap = a != null && b != null && a.isAfter(b);
        JsonArray out = new JsonArray();
        for (JsonObject m : between(measurementsOf(Calc.str(subjectOf(r), "id")), swap ? b : a, swap ? a : b)) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : m.entrySet()) {
                o.add(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT), e.getValue());
            }
            o.addProperty("user_id", Calc.str(m, "account"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /**
     * GET 1.0/measurement/body/summary?startDate&account&endDate&unit&data[0]&data[1]&max →
     * WeightProgress. Entries in the range that have one of the requested measures, one per
     * day (or week/month) with the last one winning, oldest first, at most `max` (the newest).
     */
    Reply bodySummary(Request r) {
        JsonObject subject = subjectOf(r);
        List<String> wanted = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String d = r.query("data[" + i + "]");
            if (!Calc.blank(d)) wanted.add(d);
        }
        List<JsonObject> range = between(measurementsOf(Calc.str(subject, "id")),
                Calc.day(r.query("startDate")), Calc.day(r.query("endDate")));
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject m : range) {
            boolean has = wanted.isEmpty();
            for (String k : wanted) has |= Calc.num(m, k) != null;
            if (has) picked.add(m);
        }
        String unit = r.query("unit") == null ? "day" : r.query("unit");
        Map<String, JsonObject> perPeriod = new LinkedHashMap<>();
        for (JsonObject m : picked) {
            LocalDate d = dayOf(m);
            String key = unit.equalsIgnoreCase("week") ? d.getYear() + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : unit.equalsIgnoreCase("month") ? d.getYear() + "-" + d.getMonthValue() : d.toString();
            perPeriod.remove(key);
            perPeriod.put(key, m);
        }
        List<JsonObject> rows = new ArrayList<>(perPeriod.values());
        int max = intOr(r.query("max"), 0);
        if (max > 0 && rows.size() > max) rows = rows.subList(rows.size() - max, rows.size());

        JsonArray data = new JsonArray();
        for (JsonObject m : rows) {
            JsonObject d = new JsonObject();
            for (String k : INT_MEASURES) {
                Double v = Calc.num(m, k);
                d.addProperty(k, v == null ? 0 : Math.round(v));
            }
            for (String k : TEXT_MEASURES) {
                JsonElement v = m.get(k);
                if (v != null && !v.isJsonNull()) d.addProperty(k, Calc.plain(v));
            }
            d.addProperty("date", recordedAt(m));
            d.addProperty("id", Calc.str(m, "id"));
            data.add(d);
        }

        JsonObject summary = new JsonObject();
        List<JsonObject> weights = having(rows, "weight");
        if (!weights.isEmpty()) {
            double sum = 0, maxW = Double.MIN_VALUE, minW = Double.MAX_VALUE;
            for (JsonObject m : weights) {
                double w = Calc.num(m, "weight");
                sum += w;
                maxW = Math.max(maxW, w);
                minW = Math.min(minW, w);
            }
            JsonObject previous = weights.size() > 1 ? weights.get(weights.size() - 2) : weights.get(0);
            summary.addProperty("oldestWeight", Math.round(Calc.num(weights.get(0), "weight")));
            summary.addProperty("previousWeight", Math.round(Calc.num(previous, "weight")));
            summary.addProperty("weightAverage", Math.round(sum / weights.size()));
            summary.addProperty("weightMax", Math.round(maxW));
            summary.addProperty("weightMin", Math.round(minW));
            Double heightCm = Calc.num(Store.client(subject), "height");
            if (heightCm != null && heightCm > 0) {
                double kg = Calc.num(previous, "weight") / 1000.0;
                summary.addProperty("previousBMI", Math.round(kg / Math.pow(heightCm / 100.0, 2)));
            }
        }
        List<JsonObject> fats = having(rows, "bodyFat");
        if (!fats.isEmpty()) {
            JsonObject previous = fats.size() > 1 ? fats.get(fats.size() - 2) : fats.get(0);
            summary.addProperty("previousBodyFat", Math.round(Calc.num(previous, "bodyFat")));
        }
        if (!rows.isEmpty()) summary.addProperty("oldestRecord", recordedAt(rows.get(0)));

        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.add("data", data);
        return Reply.ok(out);
    }

    /** GET 2.0/measurement/body/inches?account&startDate → TotalInchesLossModel (first/last per site, mm). */
    Reply inches(Request r) {
        JsonObject subject = subjectOf(r);
        List<JsonObject> range = between(measurementsOf(Calc.str(subject, "id")), Calc.day(r.query("startDate")), null);
        JsonObject out = new JsonObject();
        for (String site : SITES) {
            List<JsonObject> with = having(range, site);
            if (with.isEmpty()) continue;
            String name = Character.toUpperCase(site.charAt(0)) + site.substring(1);
            out.addProperty("first" + name, Math.round(Calc.num(with.get(0), site)));
            out.addProperty("last" + name, Math.round(Calc.num(with.get(with.size() - 1), site)));
        }
        return Reply.ok(out);
    }

    // ---- daily summary -----------------------------------------------------------------

    /** GET 3.0/accounts/summary?account&date → AccountSummeryModel {data: {...}}. */
    Reply accountsSummary(Request r) {
        JsonObject subject = subjectOf(r);
        String id = Calc.str(subject, "id");
        String pref = Calc.str(subject, "measurement_preference");
        LocalDate date = Calc.day(r.query("date"));
        if (date == null) date = Calc.today();

        JsonObject summary = new JsonObject();
        summary.addProperty("id", id);
        summary.addProperty("first_name", Calc.str(subject, "first_name"));
        summary.addProperty("last_name", Calc.str(subject, "last_name"));
        summary.addProperty("email", Calc.str(subject, "email"));
        summary.addProperty("timezone", Calc.str(subject, "timezone"));
        summary.addProperty("measurement_preference", pref);
        Double phase = Calc.num(subject, "phase");
        summary.addProperty("phaseNumber", phase == null ? 0 : phase.intValue());

        JsonObject data = new JsonObject();
        data.add("accountSummary", summary);
        JsonObject mood = moodOfDay(id, date);
        if (mood != null) data.add("moodData", mood);
        data.add("measurement", measurementSummary(subject, date));
        data.add("hydration", hydrationOfDay(subject, date));
        JsonArray notifications = Store.array(store.listFor("notifications", id));
        data.add("notifications", notifications);
        data.addProperty("totalBadgeCount", notifications.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    private JsonObject measurementSummary(JsonObject subject, LocalDate date) {
        String pref = Calc.str(subject, "measurement_preference");
        List<JsonObject> upTo = between(measurementsOf(Calc.str(subject, "id")), null, date);
        List<JsonObject> weights = having(upTo, "weight");
        JsonObject m = new JsonObject();
        double total = 0, threeWeeks = 0;
        if (!weights.isEmpty()) {
            double first = Calc.num(weights.get(0), "weight");
            double last = Calc.num(weights.get(weights.size() - 1), "weight");
            double baseline = first;
            LocalDate cut = date.minus(21, ChronoUnit.DAYS);
            for (JsonObject w : weights) {
                if (!dayOf(w).isAfter(cut)) baseline = Calc.num(w, "weight");
            }
            total = Calc.weightFromGrams(last - first, pref);
            threeWeeks = Calc.weightFromGrams(last - baseline, pref);
        }
        m.addProperty("totalWeightLoss", Calc.round(total, 1));
        m.addProperty("weightLoss3wk", Calc.round(threeWeeks, 1));
        Double goal = Calc.num(subject, "weight_loss_goal_g");
        m.addProperty("weightLossGoal", Calc.round(goal == null ? 0 : Calc.weightFromGrams(goal, pref), 1));
        double mm = 0;
        for (String site : SITES) {
            List<JsonObject> with = having(upTo, site);
            if (!with.isEmpty()) mm += Calc.num(with.get(with.size() - 1), site) - Calc.num(with.get(0), site);
        }
        JsonObject inches = new JsonObject();
        inches.addProperty("value", Calc.round(Calc.lengthFromMm(mm, pref), 2));
        inches.addProperty("measurementUnit", Calc.lengthUnit(pref));
        m.add("inchesLoss", inches);
        List<JsonObject> fats = having(upTo, "bodyFat");
        double fat = fats.isEmpty() ? 0
                : (Calc.num(fats.get(fats.size() - 1), "bodyFat") - Calc.num(fats.get(0), "bodyFat")) / 1000.0;
        m.addProperty("bodyFatLossPercentage", Calc.round(fat, 2));
        m.addProperty("measurementUnit", Calc.weightUnit(pref));
        return m;
    }

    private JsonObject hydrationOfDay(JsonObject subject, LocalDate date) {
        String pref = Calc.str(subject, "measurement_preference");
        double ml = 0;
        for (JsonObject h : store.listFor("hydration", Calc.str(subject, "id"))) {
            Double q = Calc.num(h, "quantity");
            if (q != null && date.equals(dayOf(h))) ml += Calc.toMl(q, Calc.str(h, "unit"));
        }
        Double goal = Calc.num(subject, "hydration_goal_ml");
        double goalMl = goal == null || goal <= 0 ? DEFAULT_HYDRATION_GOAL_ML : goal;
        JsonObject o = new JsonObject();
        o.addProperty("goalProgress", Calc.round(Calc.volumeFromMl(ml, pref), 1));
        o.addProperty("goalValue", Calc.round(Calc.volumeFromMl(goalMl, pref), 1));
        o.addProperty("measurementUnit", Calc.volumeUnit(pref));
        o.addProperty("hydrationGoalPercentage", Calc.round(100.0 * ml / goalMl, 1));
        o.addProperty("goalCode", "hydration");
        return o;
    }

    // ---- notifications -----------------------------------------------------------------

    /** GET 3.0/notification → AccountSummeryModel.Data {notifications, totalBadgeCount}. */
    Reply notifications(Request r) {
        JsonArray list = Store.array(store.listFor("notifications", r.myId()));
        JsonObject out = new JsonObject();
        out.add("notifications", list);
        out.addProperty("totalBadgeCount", list.size());
        return Reply.ok(out);
    }

    /** DELETE 3.0/notification/{id}; an id that is already gone is not an error. */
    Reply deleteNotification(Request r) {
        String id = r.param("id");
        JsonObject n = store.find("notifications", id);
        if (n != null) {
            if (!Store.belongsTo(n, r.myId())) throw ApiError.forbidden("Notification " + id + " is not yours");
            store.remove("notifications", id);
        }
        return Reply.ok();
    }

    /** DELETE 3.0/notification/ (the app sends an empty id for "clear all"): all of the caller's. */
    Reply deleteAllNotifications(Request r) {
        store.list("notifications").removeIf(n -> Store.belongsTo(n, r.myId()));
        return Reply.ok();
    }

    // ---- moods -------------------------------------------------------------------------

    private JsonObject moodOfDay(String accountId, LocalDate date) {
        JsonObject found = null;
        for (JsonObject m : store.listFor("moods", accountId)) {
            if (date.equals(dayOf(m))) found = m;
        }
        if (found == null) return null;
        JsonObject o = new JsonObject();
        Double id = Calc.num(found, "id");
        if (id != null) o.add("id", Calc.number(id));
        Double mood = Calc.num(found, "mood");
        o.addProperty("mood", mood == null ? 0 : mood.intValue());
        return o;
    }

    private static int moodValue(String mood) {
        int v = intOr(required(mood, "mood"), -1);
        if (v < 0 || v > 3) throw ApiError.badRequest("mood must be 0, 1, 2 or 3, not " + mood);
        return v;
    }

    /** A mood record as MoodResponse.ResponseDetail reads it (mood as a number). */
    private static JsonObject moodView(JsonObject m) {
        JsonObject o = m.deepCopy();
        Double mood = Calc.num(m, "mood");
        o.addProperty("mood", mood == null ? 0 : mood.intValue());
        return o;
    }

    /** POST 2.0/mood (form client, mood, note, date) → AddMoodResponse {id}. */
    Reply addMood(Request r) {
        JsonObject subject = subjectOf(r);
        moodValue(r.field("mood"));
        JsonObject rec = storeRecord("moods", r);
        if (!rec.has("client")) rec.addProperty("client", Calc.str(subject, "id"));
        LocalDate day = Calc.day(r.field("date"));
        rec.addProperty("recordedAt", day != null ? Calc.iso(day) : Calc.nowIso());
        rec.addProperty("updatedAt", Calc.nowIso());
        return Reply.ok(moodView(rec));
    }

    /** PUT 2.0/mood/{id}?mood&note&date → the updated mood. */
    Reply updateMood(Request r) {
        String id = r.param("id");
        JsonObject m = store.find("moods", id);
        if (m == null) throw ApiError.notFound("No mood with id " + id);
        String owner = Calc.str(m, "client") != null ? Calc.str(m, "client") : Calc.str(m, Store.OWNER);
        accessible(r, owner);
        String mood = r.fieldOrQuery("mood");
        if (mood != null) m.addProperty("mood", String.valueOf(moodValue(mood)));
        String note = r.fieldOrQuery("note");
        if (note != null) m.addProperty("note", note);
        String date = r.fieldOrQuery("date");
        if (date != null) {
            m.addProperty("date", date);
            LocalDate day = Calc.day(date);
            if (day != null) m.addProperty("recordedAt", Calc.iso(day));
        }
        m.addProperty("updatedAt", Calc.nowIso());
        return Reply.ok(moodView(m));
    }

    /** GET 2.0/mood?client&startDate&endDate → [MoodResponse.ResponseDetail], oldest first. */
    Reply listMoods(Request r) {
        JsonObject subject = subjectOf(r);
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        List<JsonObject> moods = new ArrayList<>();
        for (JsonObject m : store.listFor("moods", Calc.str(subject, "id"))) {
            LocalDate d = dayOf(m);
            if (d == null) continue;
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) moods.add(m);
        }
        moods.sort(Comparator.comparing(DashboardRoutes::dayOf));
        JsonArray out = new JsonArray();
        for (JsonObject m : moods) out.add(moodView(m));
        return Reply.ok(out);
    }

    // ---- videos ------------------------------------------------------------------------

    /** GET 1.0/ip/video/playlist → bare array of {id, name, type}. */
    Reply playlists(Request r) {
        return Reply.ok(Store.array(store.list("playlists")));
    }

    /**
     * GET 1.0/ip/video?all&playlistId&order → {videos: [...]}. order "placeDesc" sorts by
     * "order" descending, anything else ascending. all=false keeps only videos whose "delay"
     * (days after the phase start) has passed.
     */
    Reply videos(Request r) {
        String playlist = r.query("playlistId");
        boolean all = r.query("all") == null || Calc.truthy(new com.google.gson.JsonPrimitive(r.query("all")));
        LocalDate start = Calc.day(Calc.str(r.account, "phase_start_date"));
        long days = start == null ? Long.MAX_VALUE : ChronoUnit.DAYS.between(start, Calc.today());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.list("videos")) {
            if (playlist != null && !playlist.equals(Calc.str(v, "playlist"))) continue;
            Double delay = Calc.num(v, "delay");
            if (!all && delay != null && delay > days) continue;
            list.add(v);
        }
        Comparator<JsonObject> byOrder = Comparator.comparingDouble(v -> {
            Double o = Calc.num(v, "order");
            return o == null ? 0 : o;
        });
        String order = r.query("order");
        list.sort(order != null && order.toLowerCase().endsWith("desc") ? byOrder.reversed() : byOrder);
        JsonObject out = new JsonObject();
        out.add("videos", Store.array(list));
        return Reply.ok(out);
    }

    /**
     * GET 1.0/ip/video/account → VideoHomeResponse: the caller's current coaching video, the
     * video of an "ictv" playlist with the highest "order" whose delay (days after the phase
     * start) has passed; {} when there is none.
     */
    Reply homeVideo(Request r) {
        List<String> coaching = new ArrayList<>();
        for (JsonObject p : store.list("playlists")) {
            if ("ictv".equalsIgnoreCase(Calc.str(p, "type"))) coaching.add(Calc.str(p, "id"));
        }
        LocalDate start = Calc.day(Calc.str(r.account, "phase_start_date"));
        long days = start == null ? Long.MAX_VALUE : ChronoUnit.DAYS.between(start, Calc.today());
        JsonObject current = null;
        for (JsonObject v : store.list("videos")) {
            if (!coaching.contains(Calc.str(v, "playlist"))) continue;
            Double delay = Calc.num(v, "delay");
            if (delay != null && delay > days) continue;
            if (current == null || numOf(v, "order") > numOf(current, "order")) current = v;
        }
        JsonObject out = new JsonObject();
        if (current != null) {
            out.addProperty("videoId", Calc.str(current, "id"));
            out.addProperty("videoName", Calc.str(current, "name"));
            out.addProperty("videoDelay", (int) numOf(current, "delay"));
            out.addProperty("playlist", Calc.str(current, "playlist"));
            out.addProperty("videoImageUrl", Calc.str(current, "image_url"));
            out.addProperty("videoDescription", Calc.str(current, "description"));
            out.addProperty("placeNumber", (int) numOf(current, "order"));
            out.addProperty("account", r.myId());
        }
        return Reply.ok(out);
    }

    private static double numOf(JsonObject v, String key) {
        Double n = Calc.num(v, key);
        return n == null ? 0 : n;
    }
}
