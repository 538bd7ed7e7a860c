/*
 * Holds one food search result as Gson decodes it: a message, paging numbers, and a separate
 * FoodBasicModel list for each result-source key. Each list stays null when its key is missing, so
 * callers must check for null before iterating.
 */
package com.quavaRia.quavaRia.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchAllFood implements Serializable {
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("ipfood")
    private ArrayList<FoodBasicModel> ipfood = null;
    /**
     * meals has no getter here, and the upc list is reached through the public mealsUPC field.
     */
    @Expose
    @SerializedName("meals")
    private ArrayList<FoodBasicModel> meals = null;
    /**
     * The field names differ from the keys: common fills commonFood, and branded fills
     * brandedFood.
     */
    @Expose
    @SerializedName("common")
    private ArrayList<FoodBasicModel> commonFood = null;
    @Expose
    @SerializedName("branded")
    private ArrayList<FoodBasicModel> brandedFood = null;
    @Expose
    @SerializedName("upc")
    public ArrayList<FoodBasicModel> mealsUPC = null;

    public ArrayList<FoodBasicModel> getIpfood() {
        return ipfood;
    }

    public void setIpfood(ArrayList<FoodBasicModel> ipfood) {
        this.ipfood = ipfood;
    }

    public ArrayList<FoodBasicModel> getCommonFood() {
        return commonFood;
    }

    public void setCommonFood(ArrayList<FoodBasicModel> commonFood) {
        this.commonFood = commonFood;
    }

    public ArrayList<FoodBasicModel> getBrandedFood() {
        return brandedFood;
    }

    public void setBrandedFood(ArrayList<FoodBasicModel> brandedFood) {
        this.brandedFood = brandedFood;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so Gson can build it without a SearchAllFood instance. next and prev are
     * primitive ints that read as 0 when absent.
     */
    public static class Pagination implements Serializable {
        @SerializedName("next")
        public int next;
        @SerializedName("prev")
        public int prev;
    }
}
