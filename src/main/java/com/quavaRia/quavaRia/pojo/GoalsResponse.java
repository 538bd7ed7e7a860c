/*
 * Maps a reply holding one set of daily and weekly goal values, all strings, with an optional
 * error payload.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

public class GoalsResponse {

    @SerializedName("goal")
    public Goals goal;

    public ErrorModel errorModel;

    /**
     * Inside this file, this nested Goals shadows the package's top-level Goals class, so the goal
     * field refers to this one.
     */
    public static class Goals {

        @SerializedName("dailyStep")
        public String dailyStep;

        @SerializedName("dailyHydration")
        public String dailyhydration;

        @SerializedName("weeklyExercise")
        public String weeklyExercise;

        @SerializedName("weight")
        public String weight;

        @SerializedName("dailySleep")
        public String dailySleep;

        @SerializedName("triggerWeight")
        public String triggerWeight;
    }
}
