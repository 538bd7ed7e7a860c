/*
 * Holds the mealId string read from a response's mealId key.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

public class AddMealsResponse {
    @SerializedName("mealId")
    public String mealId;
}
