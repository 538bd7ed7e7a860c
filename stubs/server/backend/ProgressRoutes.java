/*
 * Stand-in for the app's backend (not the real one): the series the progress charts plot beyond the
 * body summary (DashboardRoutes) and the water summary (WaterRoutes). Everything is computed from
 * the stored records: BMI from the body measurements ("measurements": a stored bmi x1000, else
 * weight in g over the client's height in cm squared), steps from "activity" (one record per day:
 * date, steps) and sleep from "sleep" (one record per night: startTime, endTime, minutes, sleep
 * [[{time, quality}]] with 0-100 restlessness per slot). Days are grouped by ?unit (day, week,
 * month); only periods with records are answered, oldest first, at most ?max (the newest), in the
 * shapes of the app's BMIResponse, StepsSummaryResponse and SleepSummaryResponse. As the app reads
 * them, a sleep total ("sleepMinutes") is in seconds and "sleepQuality" is the night's average
 * restlessness in percent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProgressRoutes extends Handlers {
    private final DashboardRoutes dashboard;

    ProgressRoutes(Store store, DashboardRoutes dashboard) {
        super(store);
        this.dashboard = dashboard;
    }

    /** Records in ?startDate..?endDate grouped by the bucket of ?unit, oldest first, at most ?max (the newest). */
    private static Map<LocalDate, List<JsonObject>> periods(Request r, List<JsonObject> records, java.util.function.Function<JsonObject, LocalDate> dayOf) {
        String unit = WaterRoutes.unitOf(r);
        LocalDate from = Calc.day(r.query("startDate"));
        LocalDate to = Calc.day(r.query("endDate"));
        Map<LocalDate, List<JsonObject>> grouped = new java.util.TreeMap<>();
        for (JsonObject rec : records) {
            LocalDate d = dayOf.apply(rec);
            if (d == null || from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            grouped.computeIfAbsent(WaterRoutes.bucketOf(d, unit), k -> new ArrayList<>()).add(rec);
        }
        Map<LocalDate, List<JsonObject>> out = new LinkedHashMap<>();
        int max = intOr(r.query("max"), 0);
        int skip = max > 0 ? Math.max(0, grouped.size() - max) : 0;
        for (Map.Entry<LocalDate, List<JsonObject>> e : grouped.entrySet()) {
            if (skip-- > 0) continue;
            out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private static JsonObject stats(String prefix, List<Double> values) {
        JsonObject o = new JsonObject();
        if (values.isEmpty()) return o;
        double sum = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (double v : values) {
            sum += v;
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        o.addProperty(prefix + "Min", Math.round(min));
        o.addProperty(prefix + "Max", Math.round(max));
        o.addProperty(prefix + "Average", Math.round(sum / values.size()));
        return o;
    }

    /**
     * GET 2.0/measurement/body/?account&startDate&endDate[&max]&unit&data[0]=bmi → BMIResponse
     * {data: [{id, date, bmi (x1000)}]}: the measurements of the range that have or give a BMI.
     */
    Reply bmiSeries(Request r) {
        JsonObject subject = subjectOf(r);
        Double heightCm = Calc.num(Store.client(subject), "height");
        List<JsonObject> withBmi = new ArrayList<>();
        for (JsonObject m : dashboard.measurementsOf(Calc.str(subject, "id"))) {
            Double bmi = Calc.num(m, "bmi");
            Double grams = Calc.num(m, "weight");
            if ((bmi == null || bmi <= 0) && grams != null && grams > 0 && heightCm != null && heightCm > 0) {
                bmi = grams / Math.pow(heightCm / 100.0, 2);
            }
            if (bmi == null || bmi <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Calc.str(m, "id"));
            o.addProperty("date", Calc.iso(DashboardRoutes.dayOf(m)));
            o.addProperty("bmi", String.valueOf(Math.round(bmi)));
            withBmi.add(o);
        }
        JsonArray data = new JsonArray();
        for (List<JsonObject> period : periods(r, withBmi, o -> Calc.day(Calc.str(o, "date"))).values()) {
            data.add(period.get(period.size() - 1));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }

    /**
     * GET 1.0/measurement/activity/summary?startDate&clientId&endDate&unit&data[0]&data[1]&max →
     * StepsSummaryResponse: per period the steps in all and per day with steps, with the
     * periods' min, max and average.
     */
    Reply stepsSummary(Request r) {
        JsonObject subject = subjectOf(r);
        JsonArray data = new JsonArray();
        List<Double> totals = new ArrayList<>();
        for (Map.Entry<LocalDate, List<JsonObject>> e : periods(r, store.listFor("activity", Calc.str(subject, "id")),
                a -> Calc.day(Calc.str(a, "date"))).entrySet()) {
            double total = 0;
            for (JsonObject a : e.getValue()) {
                Double steps = Calc.num(a, "steps");
                if (steps != null) total += steps;
            }
            totals.add(total);
            JsonObject o = new JsonObject();
            o.addProperty("date", Calc.iso(e.getKey()));
            o.addProperty("stepTotal", Math.round(total));
            o.addProperty("stepAverage", Math.round(total / e.getValue().size()));
            data.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("summary", stats("steps", totals));
        out.add("data", data);
        return Reply.ok(out);
    }

    /** The night's average restlessness (0-100) over its slots with a quality, or 0. */
    private static double restlessness(JsonObject night) {
        double sum = 0;
        int n = 0;
        JsonElement slots = night.get("sleep");
        if (slots != null && slots.isJsonArray()) {
            for (JsonElement row : slots.getAsJsonArray()) {
                for (JsonElement slot : row.isJsonArray() ? row.getAsJsonArray() : List.of(row)) {
                    Double q = slot.isJsonObject() ? Calc.num(slot.getAsJsonObject(), "quality") : null;
                    if (q != null) {
                        sum += q;
                        n++;
                    }
                }
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The day a night counts for: the day it ends on. */
    private static LocalDate nightOf(JsonObject night) {
        LocalDate d = Calc.day(Calc.str(night, "endTime"));
        return d != null ? d : DashboardRoutes.dayOf(night);
    }

    /**
     * GET 1.0/measurement/sleep/summary?startDate&account&endDate&unit&data[0][&data[1]]&max →
     * SleepSummaryResponse: per period the seconds asleep and the average restlessness, with the
     * periods' minutes statistics and the last night.
     */
    Reply sleepSummary(Request r) {
        JsonObject subject = subjectOf(r);
        JsonArray data = new JsonArray();
        List<Double> minutes = new ArrayList<>();
        double qualitySum = 0;
        JsonObject last = null;
        for (Map.Entry<LocalDate, List<JsonObject>> e : periods(r, store.listFor("sleep", Calc.str(subject, "id")),
                ProgressRoutes::nightOf).entrySet()) {
            double total = 0, restless = 0;
            for (JsonObject night : e.getValue()) {
                Double m = Calc.num(night, "minutes");
                total += m == null ? 0 : m;
                restless += restlessness(night);
                last = night;
            }
            restless /= e.getValue().size();
            minutes.add(total);
            qualitySum += restless;
            JsonObject o = new JsonObject();
            o.addProperty("date", Calc.iso(e.getKey()));
            o.addProperty("sleepMinutes", Math.round(total * 60));
            o.addProperty("sleepQuality", Math.round(restless));
            data.add(o);
        }
        JsonObject summary = stats("sleepMinutes", minutes);
        if (!minutes.isEmpty()) summary.addProperty("sleepQualityAverage", Math.round(qualitySum / minutes.size()));
        if (last != null) {
            summary.addProperty("previousSleepStart", Calc.str(last, "startTime"));
            summary.addProperty("previousSleepEnd", Calc.str(last, "endTime"));
            Double m = Calc.num(last, "minutes");
            summary.addProperty("previousSleepTotal", m == null ? 0 : Math.round(m));
        }
        JsonObject out = new JsonObject();
        out.add("summary", summary);
        out.add("data", data);
        return Reply.ok(out);
    }
}
