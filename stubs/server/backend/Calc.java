/*
 * Stand-in for the app's backend (not the real one): small helpers for the test server.
 * Lenient date parsing for the many date formats the app sends, unit conversions for the
 * dieter's measurement preference (us, metric, uk), JSON number access and the haversine
 * distance used by the clinic locator.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Calc {
    private Calc() {
    }

    private static final Pattern ISO_DAY = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2}).*");
    /** MoodFragment sends "yyyy MM, dd". */
    private static final Pattern YEAR_MONTH_DAY = Pattern.compile("^(\\d{4}) (\\d{1,2}), (\\d{1,2})$");
    private static final DateTimeFormatter LONG_DAY = DateTimeFormatter.ofPattern("dd MMMM, yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter ISO_MILLIS =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /**
     * The calendar day of a date the app sent, or null when it cannot be read. Accepts
     * yyyy-MM-dd with anything after it (ISO timestamps keep the day as the client wrote it),
     * "yyyy MM, dd", "dd MMMM, yyyy" and epoch milliseconds.
     */
    static LocalDate day(String text) {
        if (text == null) return null;
        String s = text.trim();
        if (s.isEmpty()) return null;
        try {
            Matcher m = ISO_DAY.matcher(s);
            if (m.matches()) {
                return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
            m = YEAR_MONTH_DAY.matcher(s);
            if (m.matches()) {
                return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            }
            if (s.matches("^\\d{10,13}$")) {
                long v = Long.parseLong(s);
                if (s.length() == 10) v *= 1000;
                return Instant.ofEpochMilli(v).atZone(ZoneOffset.UTC).toLocalDate();
            }
            return LocalDate.parse(s, LONG_DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Midnight UTC of a day, as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. */
    static String iso(LocalDate day) {
        return day == null ? null : ISO_MILLIS.format(day.atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    static String nowIso() {
        return ISO_MILLIS.format(Instant.now());
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    // ---- JSON access -------------------------------------------------------------------

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** A number, also when sent as text ("86000", "86000.0"); null when absent or not numeric. */
    static Double num(JsonObject o, String key) {
        if (o == null) return null;
        return num(o.get(key));
    }

    static Double num(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isString()) {
            try {
                return Double.parseDouble(p.getAsString().trim());
            } catch (NumberFormatException ex) {
                return null;
            }
        }
        return null;
    }

    static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsDouble() != 0;
            String s = p.getAsString().trim().toLowerCase(Locale.ROOT);
            return s.equals("true") || s.equals("t") || s.equals("1") || s.equals("yes");
        }
        return true;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A JSON number with integral values written without a fraction (170.0 becomes 170). */
    static JsonPrimitive number(double v) {
        if (v == Math.rint(v) && Math.abs(v) < 1e15) return new JsonPrimitive((long) v);
        return new JsonPrimitive(v);
    }

    /** Text of a number without a trailing ".0"; other values unchanged. */
    static String plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        Double d = num(e);
        if (d != null && e.getAsJsonPrimitive().isNumber()) return number(d).getAsString();
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    // ---- units -------------------------------------------------------------------------
    // Weights are stored in grams, lengths in millimetres, liquids in millilitres, body fat as
    // percent x 1000, as the app sends them.

    static String pref(String measurementPreference) {
        return measurementPreference == null ? "us" : measurementPreference.toLowerCase(Locale.ROOT);
    }

    static double weightFromGrams(double grams, String pref) {
        switch (pref(pref)) {
            case "metric": return grams / 1000.0;
            case "uk": return grams * 0.000157473;
            default: return grams * 0.00220462;
        }
    }

    static String weightUnit(String pref) {
        switch (pref(pref)) {
            case "metric": return "kg";
            case "uk": return "st";
            default: return "lbs";
        }
    }

    static double lengthFromMm(double mm, String pref) {
        return pref(pref).equals("metric") ? mm / 10.0 : mm * 0.0393701;
    }

    static String lengthUnit(String pref) {
        return pref(pref).equals("metric") ? "cm" : "in";
    }

    static double volumeFromMl(double ml, String pref) {
        return pref(pref).equals("us") ? ml / 29.5735 : ml;
    }

    static String volumeUnit(String pref) {
        return pref(pref).equals("us") ? "oz" : "ml";
    }

    /** Millilitres of a hydration entry sent with a unit ("ml" by default, or "oz"). */
    static double toMl(double quantity, String unit) {
        if (unit != null && unit.trim().equalsIgnoreCase("oz")) return quantity * 29.5735;
        return quantity;
    }

    // ---- geography ---------------------------------------------------------------------

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
