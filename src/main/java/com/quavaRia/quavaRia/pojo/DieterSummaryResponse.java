/*
 * Maps a weight summary: starting, current and lost weight, their recorded-at text, a start date,
 * height and age.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DieterSummaryResponse {

    /**
     * Primitive fields read 0 when their key is missing, so an absent weight cannot be told apart
     * from a real zero.
     */
    @SerializedName(value = "startingWeight")
    @Expose
    public double startingWeight;

    @SerializedName(value = "startingWeightRecordedAt")
    @Expose
    public String startingWeightRecordedAt;

    @SerializedName(value = "currentWeight")
    @Expose
    public double currentWeight;

    @SerializedName(value = "currentWeightRecordedAt")
    @Expose
    public String currentWeightRecordedAt;

    @SerializedName(value = "lostWeight")
    @Expose
    public double lostWeight;

    @SerializedName(value = "startDate")
    @Expose
    public String starteDate;

    @SerializedName(value = "height")
    @Expose
    public double height;

    @SerializedName(value = "age")
    @Expose
    public int age;


}
