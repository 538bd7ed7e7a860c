package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A list of full meals. Callers only pass its Data entries around.
 */
public class FullMealModel {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data = new ArrayList<>();

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One full meal.
     */
    public static class Data {
    }
}
