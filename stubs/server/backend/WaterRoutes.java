/*
 * Stand-in for the app's backend (not the real one): water and supplements. What the dieter logs is
 * kept in the collections "hydration" (one record per entry: quantity, unit "ml" or "oz", date) and
 * "supplements" (one record per day: date, counts {code: taken beyond the journal's servings}).
 * Supplements logged as food in the journal (FoodRoutes' "meals", whose ingredients name a food of
 * the "foods" catalogue) count too, under the supplement whose code is the food's name (case,
 * spaces and dashes aside: "Multivitamin" is multiVitamin). Summaries come as bare arrays of day,
 * week or month buckets (water's newest first, as its chart reverses them), in the shapes of the
 * app's HydrationSummary.Data (ml) and GetSupplementResponse.Data (counts).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WaterRoutes extends Handlers {
    /** The supplement codes of PUT 1.0/supplement and of the summary (GetSupplementResponse.Data). */
    static final String[] SUPPLEMENTS = {"enzymes", "antiOxidant", "salt", "potassium", "omega3", "calMag", "multiVitamin"};

    WaterRoutes(Store store) {
        super(store);
    }

    // ---- buckets -----------------------------------------------------------------------

    /** First day of the day, week (Monday) or month bucket a day falls in. */
    static LocalDate bucketOf(LocalDate day, String unit) {
        switch (unit) {
            case "week": return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            case "month": return day.withDayOfMonth(1);
            default: return day;
        }
    }

    static LocalDate nextBucket(LocalDate bucket, String unit) {
        switch (unit) {
            case "week": return bucket.plusWeeks(1);
            case "month": return bucket.plusMonths(1);
            default: return bucket.plusDays(1);
        }
    }

    static String unitOf(Request r) {
        String unit = r.query("unit") == null ? "day" : r.query("unit").trim().toLowerCase(Locale.ROOT);
        if (!unit.equals("day") && !unit.equals("week") && !unit.equals("month")) {
            throw ApiError.badRequest("unit must be day, week or month, not " + unit);
        }
        return unit;
    }

    /**
     * The buckets of ?startDate&endDate (or of ?date alone), oldest first, at most ?max (the
     * newest), each mapped to an empty total. A missing start is the oldest record's day, a
     * missing end today.
     */
    static Map<LocalDate, double[]> buckets(Request r, String unit, int size, List<LocalDate> days) {
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        LocalDate date = Calc.day(r.query("date"));
        if (date != null && from == null && to == null) from = to = date;
        if (from == null) {
            for (LocalDate d : days) if (from == null || d.isBefore(from)) from = d;
        }
        if (to == null) to = Calc.today();
        if (from == null || from.isAfter(to)) from = to;
        List<LocalDate> starts = new ArrayList<>();
        for (LocalDate b = bucketOf(from, unit); !b.isAfter(to); b = nextBucket(b, unit)) starts.add(b);
        int max = intOr(r.query("max"), 0);
        if (max > 0 && starts.size() > max) starts = starts.subList(starts.size() - max, starts.size());
        Map<LocalDate, double[]> out = new LinkedHashMap<>();
        for (LocalDate b : starts) out.put(b, new double[size]);
        return out;
    }

    static LocalDate requiredDay(String text) {
        LocalDate d = Calc.day(required(text, "date"));
        if (d == null) throw ApiError.badRequest("Unreadable date " + text);
        return d;
    }

    // ---- hydration ---------------------------------------------------------------------

    private List<JsonObject> hydrationOn(String accountId, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : store.listFor("hydration", accountId)) {
            if (day.equals(DashboardRoutes.dayOf(h))) out.add(h);
        }
        return out;
    }

    private static double ml(JsonObject h) {
        Double q = Calc.num(h, "quantity");
        return q == null ? 0 : Calc.toMl(q, Calc.str(h, "unit"));
    }

    /** POST 3.0/hydration {quantity, unit, date, account}: a new entry of water drunk that day. */
    Reply addWater(Request r) {
        JsonObject subject = subjectOf(r);
        Double quantity = Calc.num(r.body, "quantity");
        if (quantity == null || quantity <= 0) throw ApiError.badRequest("quantity must be a number above 0");
        requiredDay(r.field("date"));
        JsonObject rec = storeRecord("hydration", r);
        if (!rec.has("account")) rec.addProperty("account", Calc.str(subject, "id"));
        return Reply.ok(rec.deepCopy());
    }

    /**
     * PUT 3.0/hydration {quantity, unit, date, account}: changes the day's water by quantity
     * (negative to lower it); the day's entries become one. 404 when the day has none, 400 when
     * the day would fall below zero.
     */
    Reply updateWater(Request r) {
        JsonObject subject = subjectOf(r);
        Double quantity = Calc.num(r.body, "quantity");
        if (quantity == null) throw ApiError.badRequest("quantity must be a number");
        LocalDate day = requiredDay(r.field("date"));
        List<JsonObject> entries = hydrationOn(Calc.str(subject, "id"), day);
        if (entries.isEmpty()) throw ApiError.notFound("No water logged on " + day);
        double total = Calc.toMl(quantity, r.field("unit"));
        for (JsonObject h : entries) total += ml(h);
        if (total < 0) throw ApiError.badRequest("The water of " + day + " cannot fall below 0");
        JsonObject kept = entries.get(0);
        for (JsonObject h : entries.subList(1, entries.size())) store.remove("hydration", Calc.str(h, "id"));
        kept.add("quantity", Calc.number(Calc.round(total, 2)));
        kept.addProperty("unit", "ml");
        kept.addProperty("updatedAt", Calc.nowIso());
        return Reply.ok(kept.deepCopy());
    }

    /**
     * GET 3.0/hydration/summary?startDate&unit&endDate&max (or ?date&unit&max) → [{date, total,
     * average, max}] per bucket in whole ml, newest first: the bucket's water, its daily average
     * over the bucket's days and its largest day.
     */
    Reply waterSummary(Request r) {
        JsonObject subject = subjectOf(r);
        String unit = unitOf(r);
        Map<LocalDate, Double> perDay = new LinkedHashMap<>();
        for (JsonObject h : store.listFor("hydration", Calc.str(subject, "id"))) {
            LocalDate d = DashboardRoutes.dayOf(h);
            if (d != null) perDay.merge(d, ml(h), Double::sum);
        }
        // per bucket: total, largest day, days
        Map<LocalDate, double[]> buckets = buckets(r, unit, 3, new ArrayList<>(perDay.keySet()));
        for (Map.Entry<LocalDate, Double> e : perDay.entrySet()) {
            double[] b = buckets.get(bucketOf(e.getKey(), unit));
            if (b == null) continue;
            b[0] += e.getValue();
            b[1] = Math.max(b[1], e.getValue());
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, double[]> e : buckets.entrySet()) {
            LocalDate start = e.getKey();
            long days = java.time.temporal.ChronoUnit.DAYS.between(start, nextBucket(start, unit));
            JsonObject o = new JsonObject();
            o.addProperty("date", Calc.iso(start));
            o.addProperty("total", Math.round(e.getValue()[0]));
            o.addProperty("average", Math.round(e.getValue()[0] / days));
            o.addProperty("max", Math.round(e.getValue()[1]));
            out.add(o);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newestFirst.add(out.get(i));
        return Reply.ok(newestFirst);
    }

    // ---- supplements -------------------------------------------------------------------

    private static String plainName(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    /** The supplement code a catalogue food stands for, or null. */
    static String supplementOf(JsonObject food) {
        String name = plainName(Calc.str(food, "name"));
        for (String code : SUPPLEMENTS) {
            if (!name.isEmpty() && name.equals(plainName(code))) return code;
        }
        return null;
    }

    /** The servings of supplement foods logged in the journal, per day, in SUPPLEMENTS' order. */
    private Map<LocalDate, double[]> journalServings(String accountId) {
        Map<LocalDate, double[]> perDay = new LinkedHashMap<>();
        for (JsonObject meal : store.listFor("meals", accountId)) {
            LocalDate d = DashboardRoutes.dayOf(meal);
            JsonElement ingredients = meal.get("ingredients");
            if (d == null || ingredients == null || !ingredients.isJsonArray()) continue;
            for (JsonElement e : ingredients.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String code = supplementOf(store.find("foods", Calc.str(e.getAsJsonObject(), "ingredientId")));
                if (code == null) continue;
                Double serving = Calc.num(e.getAsJsonObject(), "serving");
                perDay.computeIfAbsent(d, k -> new double[SUPPLEMENTS.length])[List.of(SUPPLEMENTS).indexOf(code)] += serving == null ? 1 : serving;
            }
        }
        return perDay;
    }

    /**
     * PUT 1.0/supplement {date, supplement: [{supplement, quantity}]}: the counts taken that day
     * (the journal's servings included, as the editor shows them), replacing the day's earlier
     * counts of the same supplements; what is kept is the part beyond the journal's servings.
     */
    Reply putSupplements(Request r) {
        LocalDate day = requiredDay(r.field("date"));
        double[] journal = journalServings(r.myId()).getOrDefault(day, new double[SUPPLEMENTS.length]);
        JsonElement list = r.body.get("supplement");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw ApiError.badRequest("Missing required parameter: supplement");
        }
        JsonObject counts = new JsonObject();
        for (JsonElement e : list.getAsJsonArray()) {
            String code = e.isJsonObject() ? Calc.str(e.getAsJsonObject(), "supplement") : null;
            Double quantity = e.isJsonObject() ? Calc.num(e.getAsJsonObject(), "quantity") : null;
            if (code == null || !List.of(SUPPLEMENTS).contains(code)) throw ApiError.badRequest("Unknown supplement " + code);
            if (quantity == null || quantity < 0 || quantity != Math.rint(quantity)) {
                throw ApiError.badRequest("The quantity of " + code + " must be a whole number of 0 or more");
            }
            counts.add(code, Calc.number(quantity - journal[List.of(SUPPLEMENTS).indexOf(code)]));
        }
        JsonObject rec = null;
        for (JsonObject s : store.listFor("supplements", r.myId())) {
            if (day.equals(DashboardRoutes.dayOf(s))) rec = s;
        }
        if (rec == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("date", Calc.iso(day));
            fresh.add("counts", new JsonObject());
            rec = store.insert("supplements", fresh, r.myId());
        }
        for (Map.Entry<String, JsonElement> c : counts.entrySet()) rec.getAsJsonObject("counts").add(c.getKey(), c.getValue());
        rec.addProperty("updatedAt", Calc.nowIso());
        return Reply.ok(rec.deepCopy());
    }

    /**
     * GET 1.0/supplement/summary?startDate&unit&endDate → [{date, enzymes, antiOxidant, salt,
     * potassium, omega3, calMag, multiVitamin}] per bucket: the servings of supplement foods
     * logged in the journal plus what was put beyond them.
     */
    Reply supplementSummary(Request r) {
        JsonObject subject = subjectOf(r);
        String id = Calc.str(subject, "id");
        String unit = unitOf(r);
        List<String> codes = List.of(SUPPLEMENTS);
        Map<LocalDate, double[]> perDay = journalServings(id);
        for (JsonObject s : store.listFor("supplements", id)) {
            LocalDate d = DashboardRoutes.dayOf(s);
            JsonElement counts = s.get("counts");
            if (d == null || counts == null || !counts.isJsonObject()) continue;
            double[] day = perDay.computeIfAbsent(d, k -> new double[codes.size()]);
            for (Map.Entry<String, JsonElement> c : counts.getAsJsonObject().entrySet()) {
                Double n = Calc.num(c.getValue());
                if (codes.contains(c.getKey()) && n != null) day[codes.indexOf(c.getKey())] += n;
            }
        }
        Map<LocalDate, double[]> buckets = buckets(r, unit, codes.size(), new ArrayList<>(perDay.keySet()));
        for (Map.Entry<LocalDate, double[]> e : perDay.entrySet()) {
            double[] b = buckets.get(bucketOf(e.getKey(), unit));
            if (b == null) continue;
            for (int i = 0; i < b.length; i++) b[i] += e.getValue()[i];
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<LocalDate, double[]> e : buckets.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", Calc.iso(e.getKey()));
            for (int i = 0; i < codes.size(); i++) o.addProperty(codes.get(i), Math.max(0, Math.round(e.getValue()[i])));
            out.add(o);
        }
        return Reply.ok(out);
    }
}
