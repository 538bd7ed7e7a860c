package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Meals consumed in a date range (2.0/food/consumed). Nutrient amounts are strings that the
 * callers parse as numbers.
 */
public class MealConsumedResponse {

    @SerializedName("meals")
    @Expose
    private ArrayList<Meals> meals = new ArrayList<>();

    public ArrayList<Meals> getMeals() {
        return meals;
    }

    public static class Meals {
        /**
         * Id of the consumed entry, used to delete or edit it.
         */
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Id of the meal itself, used to load it and to mark it favourite.
         */
        @SerializedName("meal_id")
        @Expose
        private String meal_id;
        /**
         * Meal type: breakfast, lunch, dinner or snack.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("calories")
        @Expose
        private String calories;
        @SerializedName("carbohydrate")
        @Expose
        private String carbohydrate;
        @SerializedName("fiber")
        @Expose
        private String fiber;
        @SerializedName("protein")
        @Expose
        private String protein;
        @SerializedName("total_fat")
        @Expose
        private String total_fat;
        @SerializedName("favorite")
        @Expose
        private boolean favorite;

        public String getId() {
            return id;
        }

        public String getMeal_id() {
            return meal_id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCalories() {
            return calories;
        }

        public String getCarbohydrate() {
            return carbohydrate;
        }

        public String getFiber() {
            return fiber;
        }

        public String getProtein() {
            return protein;
        }

        public String getTotal_fat() {
            return total_fat;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }
    }
}
