/*
 * Gson fills the meal's nutrient totals as strings, along with its list of ingredients. Each
 * Ingredient carries its serving count and a list of Measurement units. display_unit selects the
 * unit to show by its position in that list, so measurements.get(display_unit) gives the unit
 * label, the quantity text and the gram weight. There are no setters, so the object is read-only
 * once parsed.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One consumed meal with its nutrients and ingredients (1.0/food/consumed/{id}). Nutrient
 * amounts are strings; an empty one is not shown.
 */
public class MealConsumedViewResponse {

    /**
     * Each nutrient stays null when its key is absent, which differs from the empty string that is
     * hidden. A caller has to check both cases before parsing the value as a number.
     */
    @SerializedName("carbohydrate")
    @Expose
    private String carbohydrate;
    @SerializedName("cholesterol")
    @Expose
    private String cholesterol;
    @SerializedName("fiber")
    @Expose
    private String fiber;
    @SerializedName("protein")
    @Expose
    private String protein;
    @SerializedName("sodium")
    @Expose
    private String sodium;
    @SerializedName("sugar")
    @Expose
    private String sugar;
    @SerializedName("total_fat")
    @Expose
    private String total_fat;
    @SerializedName("saturated_fat")
    @Expose
    private String saturated_fat;
    /**
     * Empty rather than null when the key is absent, so a meal with no ingredients simply shows no
     * rows.
     */
    @SerializedName("ingredients")
    @Expose
    private ArrayList<Ingredient> ingredients = new ArrayList<>();

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public String getFiber() {
        return fiber;
    }

    public String getProtein() {
        return protein;
    }

    public String getSodium() {
        return sodium;
    }

    public String getSugar() {
        return sugar;
    }

    public String getTotal_fat() {
        return total_fat;
    }

    public String getSaturated_fat() {
        return saturated_fat;
    }

    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }

    public static class Ingredient {
        /**
         * "approved" for an approved food; other values for regular ingredients.
         */
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Number of servings eaten, as text.
         */
        @SerializedName("serving")
        @Expose
        private String serving;
        /**
         * Index into measurements of the unit the serving is shown in.
         */
        @SerializedName("display_unit")
        @Expose
        private int display_unit;
        /**
         * display_unit indexes this list. With display_unit 1 and two entries, the second unit is
         * used. An index equal to or beyond the size makes get throw IndexOutOfBoundsException.
         */
        @SerializedName("measurements")
        @Expose
        private ArrayList<Measurement> measurements = new ArrayList<>();

        public String getType() {
            return type;
        }

        public String getServing() {
            return serving;
        }

        public int getDisplay_unit() {
            return display_unit;
        }

        public ArrayList<Measurement> getMeasurements() {
            return measurements;
        }
    }

    /**
     * One unit a serving can be expressed in. servingQuantity is text while servingWeight is
     * numeric and reads as 0 when absent.
     */
    public static class Measurement {
        @SerializedName("serving_unit")
        @Expose
        private String servingUnit;
        @SerializedName("serving_quantity")
        @Expose
        private String servingQuantity;
        /**
         * Weight in grams of one serving in this unit.
         */
        @SerializedName("serving_weight")
        @Expose
        private double servingWeight;

        public String getServingUnit() {
            return servingUnit;
        }

        public String getServingQuantity() {
            return servingQuantity;
        }

        public double getServingWeight() {
            return servingWeight;
        }
    }
}
