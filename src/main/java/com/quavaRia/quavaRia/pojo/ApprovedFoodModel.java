/*
 * Maps a list of approved foods from the response's data key, each with its allowed phases and
 * measurement rows of nutrition values; common response fields come from BaseResponseModel.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ApprovedFoodModel extends BaseResponseModel implements Serializable {

    @Expose
    @SerializedName("data")
    public ArrayList<FoodDetail> approvedFoods;



    /**
     * Java serialization of the model reaches this class through FoodDetail, so it must implement
     * Serializable too, or writing fails with NotSerializableException.
     */
    public static class MeasurementDetail implements Serializable{
        /**
         * Every nutrition value, including calories and serving quantity, is held as a String, so
         * arithmetic needs parsing first.
         */
        @Expose
        @SerializedName("serving_quantity")
        public String servingQuantity;

        @Expose
        @SerializedName("fiber")
        public String fiber;

        @Expose
        @SerializedName("macroServing")
        public String macroServing;

        @Expose
        @SerializedName("carbs")
        public String carbs;

        @Expose
        @SerializedName("fat")
        public String fat;

        @Expose
        @SerializedName("macroType")
        public String macroType;

        @Expose
        @SerializedName("serving_unit")
        public String servingUnit;

        @Expose
        @SerializedName("calories")
        public String calories;

        @Expose
        @SerializedName("protein")
        public String protein;

        @Expose
        @SerializedName("netCarbs")
        public String netCarbs;

    }

    public static class FoodDetail implements Serializable {



        @Expose
        @SerializedName("ingredientImage")
        public String ingredientImage;

        /**
         * The JSON id key lands in foodId.
         */
        @Expose
        @SerializedName("id")
        public String foodId;

        /**
         * The phase numbers in which the food is allowed; null when the key is absent.
         */
        @Expose
        @SerializedName("phaseAllowed")
        public ArrayList<Integer> phaseAllowed;

        @Expose
        @SerializedName("category")
        public String category;

        @Expose
        @SerializedName("measurements")
        public ArrayList<MeasurementDetail> measurement;

        @Expose
        @SerializedName("name")
        public String name;


    }


}
