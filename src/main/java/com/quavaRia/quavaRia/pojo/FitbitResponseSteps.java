/*
 * Gson maps the JSON array under "activities-steps" to a list of ActivitiesStep entries, one per
 * day, each holding its date and its step count as strings.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fitbit's daily steps time series, {"activities-steps":[{"dateTime":"2021-01-18","value":"5234"}]}.
 * Fitbit sends each step count as a string.
 */
public class FitbitResponseSteps {

    /**
     * Has no initializer, so this is null when the key is absent and must be checked before
     * iterating.
     */
    @SerializedName("activities-steps")
    @Expose
    private ArrayList<ActivitiesStep> activitiesSteps;

    public ArrayList<ActivitiesStep> getActivitiesSteps() {
        return activitiesSteps;
    }

    public static class ActivitiesStep {
        /**
         * Day in yyyy-MM-dd.
         */
        @SerializedName("dateTime")
        @Expose
        private String datetime;
        @SerializedName("value")
        @Expose
        private String value;

        public String getDatetime() {
            return datetime;
        }

        /**
         * Step count as text, such as "5234"; it has to be parsed as an int before days can be
         * summed.
         */
        public String getValue() {
            return value;
        }
    }
}
