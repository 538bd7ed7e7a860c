/*
 * Stand-in for ActivityService of the Fitbit Android API module (not the original).
 *
 * The real service loads a day's activity and water summaries from Fitbit's web API, which cannot
 * be reached here. This stand-in answers from an in-memory store of daily values that
 * putDailySummary(...) fills (for example from a test). Both methods return framework loaders
 * (android.content.Loader, for android.app.LoaderManager) that load on a background thread and
 * deliver a ResourceLoaderResult<JsonElement>; when AuthenticationManager is not logged in the
 * result is unsuccessful, as a request without a token would be.
 *
 * Activity summary JSON (the shape of Fitbit's daily activity summary, plus the steps time series
 * the app reads from the same result):
 *   {"activities": [],
 *    "summary": {"steps": 8000},                 // {} when the day is not in the store
 *    "activities-steps": [{"dateTime": "yyyy-MM-dd", "value": "8000"}, ...]}
 *   "activities-steps" lists the 7 days ending on the requested date, oldest first, with "0" for
 *   days not in the store.
 * Water summary JSON (Fitbit's water log shape):
 *   {"summary": {"water": 750.0}, "water": [{"amount": 750.0, "logId": 20240131}]}
 *   or {"summary": {}, "water": []} when the day is not in the store. Amounts are millilitres.
 * Dates are calendar days in the device's time zone.
 */
package com.fitbit.api.services;

import android.app.Activity;
import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Loader;

import com.fitbit.api.loaders.ResourceLoaderResult;
import com.fitbit.authentication.AuthenticationManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ActivityService {

    private static final int STEPS_SERIES_DAYS = 7;

    private static final Map<String, Integer> STEPS = new HashMap<>();
    private static final Map<String, Double> WATER = new HashMap<>();

    private ActivityService() {
    }

    /** Stores a day's step count and water intake (millilitres), replacing earlier values. */
    public static synchronized void putDailySummary(Date date, int steps, double waterMl) {
        String day = dayKey(date);
        STEPS.put(day, steps);
        WATER.put(day, waterMl);
    }

    /** Empties the store. */
    public static synchronized void clearDailySummaries() {
        STEPS.clear();
        WATER.clear();
    }

    public static Loader<ResourceLoaderResult<JsonElement>> getDailyActivitySummaryLoader(Activity activity, Date date) {
        return new SummaryLoader(activity, date, false);
    }

    public static Loader<ResourceLoaderResult<JsonElement>> getDailyWaterActivitySummaryLoader(Activity activity, Date date) {
        return new SummaryLoader(activity, date, true);
    }

    static synchronized JsonObject activitySummary(Date date) {
        JsonObject root = new JsonObject();
        root.add("activities", new JsonArray());

        JsonObject summary = new JsonObject();
        Integer steps = STEPS.get(dayKey(date));
        if (steps != null) {
            summary.addProperty("steps", steps);
        }
        root.add("summary", summary);

        JsonArray series = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.add(Calendar.DAY_OF_MONTH, -(STEPS_SERIES_DAYS - 1));
        for (int i = 0; i < STEPS_SERIES_DAYS; i++) {
            String key = dayKey(day.getTime());
            Integer value = STEPS.get(key);
            JsonObject entry = new JsonObject();
            entry.addProperty("dateTime", key);
            entry.addProperty("value", String.valueOf(value == null ? 0 : value));
            series.add(entry);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        root.add("activities-steps", series);
        return root;
    }

    static synchronized JsonObject waterSummary(Date date) {
        String key = dayKey(date);
        JsonObject root = new JsonObject();
        JsonObject summary = new JsonObject();
        JsonArray logs = new JsonArray();
        Double water = WATER.get(key);
        if (water != null) {
            summary.addProperty("water", water);
            JsonObject log = new JsonObject();
            log.addProperty("amount", water);
            log.addProperty("logId", Long.parseLong(key.replace("-", "")));
            logs.add(log);
        }
        root.add("summary", summary);
        root.add("water", logs);
        return root;
    }

    private static String dayKey(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static final class SummaryLoader extends AsyncTaskLoader<ResourceLoaderResult<JsonElement>> {

        private final Date date;
        private final boolean water;
        private ResourceLoaderResult<JsonElement> lastResult;

        SummaryLoader(Context context, Date date, boolean water) {
            super(context);
            this.date = new Date(date.getTime());
            this.water = water;
        }

        @Override
        protected void onStartLoading() {
            if (lastResult != null) {
                deliverResult(lastResult);
            }
        }

        @Override
        public ResourceLoaderResult<JsonElement> loadInBackground() {
            if (!AuthenticationManager.isLoggedIn()) {
                return ResourceLoaderResult.onLoggedOut();
            }
            JsonElement json = water ? waterSummary(date) : activitySummary(date);
            return ResourceLoaderResult.onSuccess(json);
        }

        @Override
        public void deliverResult(ResourceLoaderResult<JsonElement> data) {
            lastResult = data;
            super.deliverResult(data);
        }
    }
}
