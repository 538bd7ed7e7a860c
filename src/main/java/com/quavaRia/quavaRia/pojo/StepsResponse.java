/*
 * Gson target for a step history reply: a list of Steps records whose values, counts and times
 * included, all arrive as text.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepsResponse {


    /**
     * Null when the reply has no "steps" key.
     */
    @SuppressWarnings("rawtypes")
    @SerializedName("steps")
    public List<Steps> steps;



    public class Steps
    {
        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("recorded_at")
        public String recordedAt;
        @SerializedName("activity_date")
        public String activityDate;
        /**
         * Steps, distance, calories and the intense, moderate and soft values are Strings, so
         * callers must parse them before arithmetic.
         */
        @SerializedName("steps")
        public String steps;
        @SerializedName("distance")
        public String distance;
        @SerializedName("calories")
        public String calories;
        @SerializedName("elevation")
        public String elevation;
        @SerializedName("timezone")
        public String timezone;
        @SerializedName("source")
        public String source;
        @SerializedName("intense")
        public String intense;
        @SerializedName("moderate")
        public String moderate;
        @SerializedName("soft")
        public String soft;
    }
}
