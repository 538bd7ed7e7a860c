package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Goal requirements of a meal (3.0/goal/requirements): groups of food goals, each with its
 * progress. Built from the first object of the response array.
 */
public class GoalRequierments {

    /**
     * True once every requirement of the meal is met.
     */
    @SerializedName("completed")
    @Expose
    private boolean completed;
    @SerializedName("requirements")
    @Expose
    private ArrayList<Requirement> requirements = new ArrayList<>();

    public boolean getCompleted() {
        return completed;
    }

    public ArrayList<Requirement> getRequirements() {
        return requirements;
    }

    /**
     * One group of goals, shown as a header with its own list.
     */
    public static class Requirement {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("data")
        @Expose
        private ArrayList<Datum> data = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public ArrayList<Datum> getData() {
            return data;
        }
    }

    public static class Datum {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * 1 is partly met, 2 and 3 are met; any other value is not started.
         */
        @SerializedName("goalStatus")
        @Expose
        private int goalStatus;
        @SerializedName("goalProgress")
        @Expose
        private float goalProgress;
        @SerializedName("goalValue")
        @Expose
        private GoalValue goalValue;
        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;

        public String getTitle() {
            return title;
        }

        public int getGoalStatus() {
            return goalStatus;
        }

        public float getGoalProgress() {
            return goalProgress;
        }

        public GoalValue getGoalValue() {
            return goalValue;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }
    }

    public static class GoalValue {
        /**
         * Target amount as the app shows it, for example "2".
         */
        @SerializedName("displayAs")
        @Expose
        private String displayAs;

        public String getDisplayAs() {
            return displayAs;
        }
    }
}
