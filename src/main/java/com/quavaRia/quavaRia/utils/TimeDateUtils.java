package com.quavaRia.quavaRia.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions for the meeting times the schedule API sends in UTC.
 */
public class TimeDateUtils {

    private static final String TAG = "TimeDateUtils";

    /**
     * UTC forms the server uses, with milliseconds first ("2021-03-15T14:30:00.000Z").
     */
    private static final String[] UTC_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm'Z'"
    };

    private TimeDateUtils() {
    }

    /**
     * Epoch milliseconds of a UTC timestamp such as "2021-03-15T14:30:00.000Z". Text that cannot
     * be read gives 0.
     */
    public static long getTimeInMillisFromUTCDate(String utcDate) {
        if (TextUtils.isEmpty(utcDate)) {
            return 0;
        }
        for (String pattern : UTC_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                Date date = format.parse(utcDate.trim());
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        Log.e(TAG, "Unreadable UTC date: " + utcDate);
        return 0;
    }

    /**
     * Rewrites a date or time text from one pattern to another without any time zone change,
     * e.g. "02:30 PM" from "hh:mm a" to "HH:mm" gives "14:30". Text that does not match the input
     * pattern comes back unchanged.
     */
    public static String convertFormatOnly(String value, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        Locale[] locales = {Locale.getDefault(), Locale.ENGLISH};
        for (Locale locale : locales) {
            try {
                SimpleDateFormat input = new SimpleDateFormat(fromPattern, locale);
                Date date = input.parse(value.trim());
                if (date != null) {
                    return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(date);
                }
            } catch (ParseException ignored) {
                // try the next locale
            }
        }
        Log.e(TAG, "Could not read \"" + value + "\" as " + fromPattern);
        return value;
    }
}
