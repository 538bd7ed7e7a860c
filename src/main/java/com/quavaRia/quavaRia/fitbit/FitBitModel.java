/*
 * Holds one daily activity summary parsed from JSON with Gson. Each field is bound to a camelCase
 * JSON key through @SerializedName, while the Java field names are all lowercase. The getters and
 * setters expose every field with no checks or conversion. A key absent from the JSON leaves its
 * int field at 0 and the distances list null, so a zero cannot tell a missing value from a real
 * one.
 */
package com.quavaRia.quavaRia.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FitBitModel {
    /**
     * Gson matches on the annotation string, not on the field name. Renaming a field is therefore
     * harmless, but editing the string breaks the mapping for that key.
     */
    @SerializedName("caloriesOut")
    private int caloriesout;

    @SerializedName("sedentaryMinutes")
    private int sedentaryminutes;

    @SerializedName("steps")
    private int steps;

    @SerializedName("veryActiveMinutes")
    private int veryactiveminutes;

    @SerializedName("lightlyActiveMinutes")
    private int lightlyactiveminutes;
    @SerializedName("marginalCalories")
    private int marginalcalories;

    @SerializedName("fairlyActiveMinutes")
    private int fairlyactiveminutes;

    /**
     * Holds one entry per activity label with its distance. Gson builds the list from a JSON array
     * and leaves it null when the key is missing.
     */
    @SerializedName("distances")
    private List<Distances> distances;

    @SerializedName("caloriesBMR")
    private int caloriesbmr;
    @SerializedName("activityCalories")
    private int activitycalories;

    @SerializedName("activeScore")
    private int activescore;

    public int getVeryactiveminutes() {
        return veryactiveminutes;
    }

    public void setVeryactiveminutes(int veryactiveminutes) {
        this.veryactiveminutes = veryactiveminutes;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getSedentaryminutes() {
        return sedentaryminutes;
    }

    public void setSedentaryminutes(int sedentaryminutes) {
        this.sedentaryminutes = sedentaryminutes;
    }

    public int getMarginalcalories() {
        return marginalcalories;
    }

    public void setMarginalcalories(int marginalcalories) {
        this.marginalcalories = marginalcalories;
    }

    public int getLightlyactiveminutes() {
        return lightlyactiveminutes;
    }

    public void setLightlyactiveminutes(int lightlyactiveminutes) {
        this.lightlyactiveminutes = lightlyactiveminutes;
    }

    public int getFairlyactiveminutes() {
        return fairlyactiveminutes;
    }

    public void setFairlyactiveminutes(int fairlyactiveminutes) {
        this.fairlyactiveminutes = fairlyactiveminutes;
    }

    /**
     * Returns the list itself, so a caller that modifies it changes this model's distances.
     */
    public List<Distances> getDistances() {
        return distances;
    }

    public void setDistances(List<Distances> distances) {
        this.distances = distances;
    }

    public int getCaloriesout() {
        return caloriesout;
    }

    public void setCaloriesout(int caloriesout) {
        this.caloriesout = caloriesout;
    }

    public int getCaloriesbmr() {
        return caloriesbmr;
    }

    public void setCaloriesbmr(int caloriesbmr) {
        this.caloriesbmr = caloriesbmr;
    }

    public int getActivitycalories() {
        return activitycalories;
    }

    public void setActivitycalories(int activitycalories) {
        this.activitycalories = activitycalories;
    }

    public int getActivescore() {
        return activescore;
    }

    public void setActivescore(int activescore) {
        this.activescore = activescore;
    }

    /**
     * Static so that Gson can create entries without an enclosing FitBitModel instance. Each entry
     * pairs an activity label with a distance that may be fractional.
     */
    public static class Distances {
        @SerializedName("activity")
        private String activity;

        @SerializedName("distance")
        private double distance;

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

    }
}
