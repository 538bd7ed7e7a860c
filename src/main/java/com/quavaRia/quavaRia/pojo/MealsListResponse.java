/*
 * Gson target for a meal or food list reply: two top-level lists of Meals read from different JSON
 * keys, plus paging counters. Each Meals entry carries nutrition values, naming and category text,
 * favourite markers and an optional ingredient list. The nested types only hold fields, and
 * callers read the public fields or the two getter/setter pairs directly.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MealsListResponse implements Serializable
{
    /**
     * Filled from the JSON key "ipfood", not "meals". Gson runs the implicit no-arg constructor,
     * so the initializer leaves an empty list when that key is absent.
     */
    @SerializedName("ipfood")
    public ArrayList<Meals> meals=new ArrayList<>();





    /**
     * Filled from the key "meals". Like meals, it starts empty, so a missing key gives an empty
     * list rather than null.
     */
    @SerializedName("meals")
    public ArrayList<Meals> fullMeals = new ArrayList<>();

    public void setFullMeals(ArrayList<Meals> fullMeals) {
        this.fullMeals = fullMeals;
    }

    public ArrayList<Meals> getFullMeals() {
        return fullMeals;
    }

    /**
     * Null when the reply has no "pagination" object. next and prev are primitive ints, so a
     * missing value reads as 0.
     */
    @SerializedName("pagination")
    public Pagination pagination;

    public static class Metadata
    {
        @SerializedName("ip")
        public Ip ip;
    }
    public static class Ip implements Serializable
    {
        @SerializedName("restricted")
        public boolean restricted;
    }
    public static class Pagination implements Serializable
    {
        @SerializedName("next")
      public   int next;

        @SerializedName("prev")
        public  int prev;
    }
    public static class Meals implements Serializable
    {
        @SerializedName("foodId")
        public String id;
        @SerializedName("name")
        public String name;

        /**
         * Primitive floats here and in calories read as 0 when the key is absent. The boxed Float,
         * Integer and Boolean fields below stay null instead, so check those before unboxing.
         */
        @SerializedName("servingQty")
        public float servingQty;
        @SerializedName("servingUnit")
        public String servingUnit;


        /**
         * Protein, carbohydrate and fat totals arrive as text and must be parsed before any
         * arithmetic.
         */
        @SerializedName("protein")
        public String protein;

        @SerializedName("totalCarbohydrates")
        public String totalCarbohydrates;
        @SerializedName("totalFat")
        public String totalFat;
        @SerializedName("brandName")
        public String brandName;
        @SerializedName("foodName")
        public String foodName;

        @SerializedName("category")
        public String category;



        @SerializedName("macroCategory")
        public String macroCategory;
        @SerializedName("productCategory")
        public String productCategory;
        @SerializedName("productGroup")
        public String productGroup;


        @SerializedName("locale")
        public String locale;


        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("photoThumbnail")
        public String imageUrl;


        @SerializedName("calories")
        public float calories;

        @Expose
        @SerializedName("available_carbohydrate")
        public String availableCarbohydrate;

        @Expose
        @SerializedName("carbohydrate")
        public Float carbohydrate;

        @Expose
        @SerializedName("cholesterol")
        public String cholesterol;
        @Expose
        @SerializedName("fiber")
        public Float fiber;
        @Expose
        @SerializedName("sodium")
        public String sodium;
        @Expose
        @SerializedName("sugar")
        public String sugar;
        /**
         * Boxed Integer: Gson rejects a fractional JSON value such as 2.5 here with a parse error,
         * unlike the Float fields.
         */
        @Expose
        @SerializedName("saturated_fat")
        public Integer saturatedFat;

        @Expose
        @SerializedName("meal_id")
        public String mealId;
        @Expose
        @SerializedName("phase_category")
        public String phaseCategory;
        @Expose
        @SerializedName("is_restricted")
        public Boolean isRestricted;

        @Expose
        @SerializedName("note")
        public String note;

        @Expose
        @SerializedName("account")
        public String account;


        @Expose
        @SerializedName("serving")
        public String serving;

        @Expose
        @SerializedName("nixItemId")
        public String nixItemId;



        /**
         * Has no SerializedName, so Gson reads and writes it under the key "type".
         */
        public String type;
        @SerializedName("favorite")
        public Boolean favorite;
        @SerializedName("favoriteId")
        public String favoriteId;
        /**
         * The annotation applies to fullMealIngredients two lines down. The list stays null when
         * the reply has no "ingredients" key.
         */
        @SerializedName("ingredients")

        public ArrayList<IngredientsModel> fullMealIngredients;

        public ArrayList<IngredientsModel> getFullMealIngredients() {
            return fullMealIngredients;
        }

        public void setFullMealIngredients(ArrayList<IngredientsModel> fullMealIngredients) {
            this.fullMealIngredients = fullMealIngredients;
        }
    }
}
