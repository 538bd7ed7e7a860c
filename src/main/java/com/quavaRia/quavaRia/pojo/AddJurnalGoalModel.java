/*
 * Holds journal goal data that Gson maps from JSON: a hydration goal with its value range, macro
 * targets for carbs, protein and fat, integers keyed by meal name, and a phase string. Every field
 * carries @Expose, so all of them still take part when Gson is built to skip unexposed fields. The
 * nested types are inner rather than static classes, so code that creates one outside Gson needs
 * an enclosing instance, as in model.new Hydration().
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddJurnalGoalModel {

    /**
     * Each section stays null when its key is absent from the JSON.
     */
    @SerializedName("hydration")
    @Expose
    private Hydration hydration;
    @SerializedName("macroTargets")
    @Expose
    private MacroTargets macroTargets;
    @SerializedName("mealType")
    @Expose
    private MealType mealType;
    /**
     * The phase arrives as a string, not a number.
     */
    @SerializedName("phase")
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

    public MealType getMealType() {
        return mealType;
    }

    public void setMealType(MealType mealType) {
        this.mealType = mealType;
    }

    /**
     * Describes one hydration goal; its numeric fields are boxed Integers, so a missing key leaves
     * null, and unboxing that into an int throws NullPointerException.
     */
    public class Hydration {

        @SerializedName("accountId")
        @Expose
        private String accountId;
        @SerializedName("goalProgress")
        @Expose
        private Integer goalProgress;
        /**
         * Here the goal value is an object with min, max and displayAs, unlike the macro goals,
         * whose goalValue is a plain string.
         */
        @SerializedName("goalValue")
        @Expose
        private GoalValue goalValue;
        @SerializedName("goalCode")
        @Expose
        private String goalCode;
        @SerializedName("measurementUnit")
        @Expose
        private String measurementUnit;
        /**
         * goalStatus is an integer code held exactly as received.
         */
        @SerializedName("goalStatus")
        @Expose
        private Integer goalStatus;
        /**
         * goalQualifier and goalGroupId are typed Object, so Gson fills them with whatever JSON
         * shape arrives (string, number, map or list), and callers must check the type before
         * casting.
         */
        @SerializedName("goalQualifier")
        @Expose
        private Object goalQualifier;
        @SerializedName("goalGroupId")
        @Expose
        private Object goalGroupId;
        /**
         * Starts as null and stays null unless the JSON has a groupedGoals array; its items are
         * untyped Objects as well.
         */
        @SerializedName("groupedGoals")
        @Expose
        private List<Object> groupedGoals = null;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public Integer getGoalProgress() {
            return goalProgress;
        }

        public void setGoalProgress(Integer goalProgress) {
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

        public Integer getGoalStatus() {
            return goalStatus;
        }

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

    /**
     * Range for a goal value, with displayAs carrying its text form; min and max are boxed and may
     * each be null on their own.
     */
    public class GoalValue {

        /**
         * max is declared before min, which does not matter to Gson because it matches by key.
         */
        @SerializedName("max")
        @Expose
        private Integer max;
        @SerializedName("min")
        @Expose
        private Integer min;
        @SerializedName("displayAs")
        @Expose
        private String displayAs;

        public String getDisplayAs() {
            return displayAs;
        }

        public void setDisplayAs(String displayAs) {
            this.displayAs = displayAs;
        }

        public Integer getMin() {
            return min;
        }

        public void setMin(Integer min) {
            this.min = min;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

    }

    /**
     * Groups the three macro goals; each one is null if its key is missing.
     */
    public class MacroTargets {

        @SerializedName("carbs")
        @Expose
        private Carbs carbs;
        @SerializedName("protein")
        @Expose
        private Protein protein;
        @SerializedName("fat")
        @Expose
        private Fat fat;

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
     * One Integer per meal name, each null when its key is absent.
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
     * Carbs, Protein and Fat share one shape: goalProgress is an Integer while goalValue is kept
     * as a string, so the caller must parse a numeric target.
     */
    public class Carbs {

        @SerializedName("goalProgress")
        @Expose
        private Integer goalProgress;
        @SerializedName("goalValue")
        @Expose
        private String goalValue;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public Integer getGoalProgress() {
            return goalProgress;
        }

        public void setGoalProgress(Integer goalProgress) {
            this.goalProgress = goalProgress;
        }

    }

    /**
     * Same shape as Carbs.
     */
    public class Protein {

        @SerializedName("goalProgress")
        @Expose
        private Integer goalProgress;
        @SerializedName("goalValue")
        @Expose
        private String goalValue;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public Integer getGoalProgress() {
            return goalProgress;
        }

        public void setGoalProgress(Integer goalProgress) {
            this.goalProgress = goalProgress;
        }

    }

    /**
     * Same shape as Carbs.
     */
    public class Fat {

        @SerializedName("goalProgress")
        @Expose
        private Integer goalProgress;
        @SerializedName("goalValue")
        @Expose
        private String goalValue;

        public String getGoalValue() {
            return goalValue;
        }

        public void setGoalValue(String goalValue) {
            this.goalValue = goalValue;
        }

        public Integer getGoalProgress() {
            return goalProgress;
        }

        public void setGoalProgress(Integer goalProgress) {
            this.goalProgress = goalProgress;
        }

    }


}
