/*
 * Maps a goals payload into four parts: meal type counts, macro targets, a hydration goal and a
 * phase string. MacroTargets links three sibling classes, Protein, Fat and Carbs, which share one
 * shape of goal value text, progress and percentage. Hydration instead nests a GoalValue with
 * display text and min and max bounds. All nested classes are non-static inner classes, and every
 * field is private behind a getter and setter pair. Several setters take Integer while their field
 * is float, so the argument is unboxed and widened on assignment.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Goals {

    @SerializedName(value = "mealType")
    @Expose
    private MealType mealType;

    @SerializedName(value = "macroTargets")
    @Expose
    private MacroTargets macroTargets;

    @SerializedName(value = "hydration")
    @Expose
    private Hydration hydration;

    /**
     * Phase stays a raw string; no set of allowed values is checked here.
     */
    @SerializedName(value = "phase")
    @Expose
    private String phase;


    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public Hydration getHydration() {
        return hydration;
    }

    public void setHydration(Hydration hydration) {
        this.hydration = hydration;
    }

    public MacroTargets getMacroTargets() {
        return macroTargets;
    }

    public void setMacroTargets(MacroTargets macroTargets) {
        this.macroTargets = macroTargets;
    }

    /**
     * Returns the nested object itself, so setting counts on it changes this Goals.
     */
    public MealType getMealType() {
        return mealType;
    }

    public void setMealType(MealType mealType) {
        this.mealType = mealType;
    }

    /**
     * Fat's progress and percentage are floats while its goal value is text, so a target such as
     * "50" must be parsed before it can be compared with progress.
     */
    public class Fat {

        @SerializedName(value = "goalValue")
        @Expose
        private String goalValue;

        /**
         * Gson fills these floats directly from JSON numbers, so fractional progress survives
         * deserialization even though the setter only takes whole numbers.
         */
        @SerializedName(value = "goalProgress")
        @Expose
        private float goalProgress;

        @SerializedName(value = "goalPercentage")
        @Expose
        private float goalPercentage;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public float getGoalProgress() {
            return goalProgress;
        }

        /**
         * The Integer argument is unboxed and then widened to float. A null argument throws
         * NullPointerException, and values above 16777216 can round; for example, 16777217 is
         * stored as 16777216.0.
         */
        public void setGoalProgress(Integer goalProgress) {
            this.goalProgress = goalProgress;
        }

        public float getGoalPercentage() {
            return goalPercentage;
        }

        public void setGoalPercentage(float goalPercentage) {
            this.goalPercentage = goalPercentage;
        }

    }


    /**
     * Hydration nests this as its goal value. Min and max are floats with Integer setters, so the
     * same null and rounding rules as Fat's progress setter apply.
     */
    public class GoalValue {

        @SerializedName(value = "displayAs")
        @Expose
        private String displayAs;

        @SerializedName(value = "min")
        @Expose
        private float min;

        @SerializedName(value = "max")
        @Expose
        private float max;

        public String getDisplayAs() {
            return displayAs;
        }

        public void setDisplayAs(String displayAs) {
            this.displayAs = displayAs;
        }

        public float getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public float getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

    }

    /**
     * Uses Integer wrappers rather than int, so a missing meal key reads as null and callers must
     * guard before unboxing.
     */
    public class MealType {

        @SerializedName("breakfast")
        @Expose
        private Integer breakfast;
        @SerializedName("lunch")
        @Expose
        private Integer lunch;
        @SerializedName("dinner")
        @Expose
        private Integer dinner;
        @SerializedName("snack")
        @Expose
        private Integer snack;

        public Integer getBreakfast() {
            return breakfast;
        }

        public void setBreakfast(Integer breakfast) {
            this.breakfast = breakfast;
        }

        public Integer getDinner() {
            return dinner;
        }

        public void setDinner(Integer dinner) {
            this.dinner = dinner;
        }

        public Integer getLunch() {
            return lunch;
        }

        public void setLunch(Integer lunch) {
            this.lunch = lunch;
        }

        public Integer getSnack() {
            return snack;
        }

        public void setSnack(Integer snack) {
            this.snack = snack;
        }

    }

    /**
     * goalProgress here is a String, unlike the float progress of Protein, Fat and Carbs, so the
     * two kinds of goal cannot share progress handling without conversion.
     */
    public class Hydration {

        @SerializedName(value = "accountId")
        @Expose
        private String accountId;

        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
         * for numbers, a Boolean, a List, or a map for objects.
         */
        @SerializedName(value = "goalGroupId")
        @Expose
        private Object goalGroupId;

        @SerializedName(value = "goalCode")
        @Expose
        private String goalCode;

        @SerializedName(value = "goalStatus")
        @Expose
        private float goalStatus;

        @SerializedName(value = "goalQualifier")
        @Expose
        private Object goalQualifier;

        @SerializedName(value = "goalProgress")
        @Expose
        private String goalProgress;

        @SerializedName(value = "goalValue")
        @Expose
        private GoalValue goalValue;

        @SerializedName(value = "measurementUnit")
        @Expose
        private String measurementUnit;

        /**
         * The explicit null matches the field default. The list stays null when the JSON omits
         * "groupedGoals", and its elements are typed as Object in the same way as goalGroupId.
         */
        @SerializedName(value = "groupedGoals")
        @Expose
        private List<Object> groupedGoals = null;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getGoalProgress() {
            return goalProgress;
        }

        public void setGoalProgress(String goalProgress) {
            this.goalProgress = goalProgress;
        }

        public GoalValue getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(GoalValue goalValue) {
            this.goalValue = goalValue;
        }

        public String getGoalCode() {
            return goalCode;
        }

        public void setGoalCode(String goalCode) {
            this.goalCode = goalCode;
        }

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public float getGoalStatus() {
            return goalStatus;
        }

        /**
         * Uses the same Integer-to-float widening as Fat's setter, so a null argument here throws
         * NullPointerException.
         */
        public void setGoalStatus(Integer goalStatus) {
            this.goalStatus = goalStatus;
        }

        public Object getGoalQualifier() {
            return goalQualifier;
        }

        public void setGoalQualifier(Object goalQualifier) {
            this.goalQualifier = goalQualifier;
        }

        public Object getGoalGroupId() {
            return goalGroupId;
        }

        public void setGoalGroupId(Object goalGroupId) {
            this.goalGroupId = goalGroupId;
        }

        public List<Object> getGroupedGoals() {
            return groupedGoals;
        }

        public void setGroupedGoals(List<Object> groupedGoals) {
            this.groupedGoals = groupedGoals;
        }

    }

    public class Protein {

        @SerializedName(value = "goalValue")
        @Expose
        private String goalValue;

        @SerializedName(value = "goalProgress")
        @Expose
        private float goalProgress;

        @SerializedName(value = "goalPercentage")
        @Expose
        private float goalPercentage;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public float getGoalProgress() {
            return goalProgress;
        }

        /**
         * Unlike the Fat and Carbs setters, this one takes a float directly, so fractional
         * progress such as 42.5 can be set without loss.
         */
        public void setGoalProgress(float goalProgress) {
            this.goalProgress = goalProgress;
        }

        public float getGoalPercentage() {
            return goalPercentage;
        }

        public void setGoalPercentage(float goalPercentage) {
            this.goalPercentage = goalPercentage;
        }

    }


    /**
     * Each of protein, fat and carbs is null when its key is missing from "macroTargets".
     */
    public class MacroTargets {

        @SerializedName(value = "protein")
        @Expose
        private Protein protein;

        @SerializedName(value = "fat")
        @Expose
        private Fat fat;

        @SerializedName(value = "carbs")
        @Expose
        private Carbs carbs;

        public Carbs getCarbs() {
            return carbs;
        }

        public void setCarbs(Carbs carbs) {
            this.carbs = carbs;
        }

        public Protein getProtein() {
            return protein;
        }

        public void setProtein(Protein protein) {
            this.protein = protein;
        }

        public Fat getFat() {
            return fat;
        }

        public void setFat(Fat fat) {
            this.fat = fat;
        }

    }


    /**
     * Carbs matches Fat field for field, in both keys and types, including the Integer progress
     * setter.
     */
    public class Carbs {

        @SerializedName(value = "goalValue")
        @Expose
        private String goalValue;

        @SerializedName(value = "goalProgress")
        @Expose
        private float goalProgress;

        @SerializedName(value = "goalPercentage")
        @Expose
        private float goalPercentage;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public float getGoalProgress() {
            return goalProgress;
        }

        /**
         * Like Fat's setter, this takes an Integer for a float field, so fractional progress
         * cannot be passed through it.
         */
        public void setGoalProgress(Integer goalProgress) {
            this.goalProgress = goalProgress;
        }

        public float getGoalPercentage() {
            return goalPercentage;
        }

        public void setGoalPercentage(float goalPercentage) {
            this.goalPercentage = goalPercentage;
        }

    }

}
