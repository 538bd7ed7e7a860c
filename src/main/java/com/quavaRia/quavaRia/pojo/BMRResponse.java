/*
 * Maps a BMR value and a suggested calorie figure; the JSON suggested key binds to the calorie
 * field.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BMRResponse implements Serializable {
    /**
     * bmr is a long and calorie an int, and both read 0 when absent.
     */
    @SerializedName("bmr")
    private long bmr;
    @SerializedName("suggested")
    private int calorie;

    public long getBmr() {
        return bmr;
    }

    public void setBmr(long bmr) {
        this.bmr = bmr;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }
}
