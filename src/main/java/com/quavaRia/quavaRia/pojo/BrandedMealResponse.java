/*
 * Maps a food search reply grouped into three lists (common, branded and local) plus a "natural"
 * object. Common and Branded items describe portions through MeasurementsModel lists. Local items
 * carry their own serving fields and an IngredientsModel list.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;

import java.util.ArrayList;

public class BrandedMealResponse {

    @SerializedName("common")
    public ArrayList<Common> common;

    @SerializedName("branded")
    public ArrayList<Branded> branded;

    @SerializedName("local")
    public ArrayList<Local> local;

    /**
     * Natural declares no fields, so Gson skips every key inside the "natural" object and yields
     * an empty instance. It is null when the key is missing.
     */
    @SerializedName("natural")
    public Natural natural;

    public static class Natural {

    }

    public static class Local {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("thumbnail_image")
        public String thumbnailImage;

        @SerializedName("ingredients")
        public ArrayList<IngredientsModel> ingredients;

        @SerializedName("brand")
        public String brand;

        /**
         * Serving quantity, unit and weight are strings, as is calories, so they need parsing
         * before any arithmetic.
         */
        @SerializedName("serving_quantity")
        public String servingQuantity;

        @SerializedName("serving_unit")
        public String servingUnit;

        @SerializedName("serving_weight")
        public String servingWeight;

        @SerializedName("calories")
        public String calories;
    }


    public static class Branded {

        @SerializedName("id")
        public String id;
        /**
         * The blank line below does not separate the annotation from its field, so "name" still
         * maps onto name; the same holds for calories and in Common.
         */
        @SerializedName("name")

        public String name;
        @SerializedName("thumbnail_image")
        public String thumbnailImage;

        @SerializedName("brand")
        public String brand;
        @SerializedName("calories")

        public String calories;

        @SerializedName("measurements")
        public ArrayList<MeasurementsModel> measurements;
    }

    public static class Common {

        @SerializedName("id")
        public String id;
        @SerializedName("name")

        public String name;
        @SerializedName("thumbnail_image")
        public String thumbnailImage;
        @SerializedName("measurements")

        public ArrayList<MeasurementsModel> measurements;

    }
}
