/*
 * Maps a water log reply into a daily summary total and a list of individual water entries, each
 * with an amount and a log id. Only getters exist, so within this code the values are set solely
 * by Gson when it fills the private fields.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FitBitResponseWater {

    @SerializedName("summary")
    @Expose

    private FitBitSummary summary;
    @SerializedName("water")
    @Expose

    private ArrayList<WaterActivity> water;

    public FitBitSummary getSummary() {
        return summary;
    }

    public ArrayList<WaterActivity> getWater() {
        return water;
    }

    public static class FitBitSummary {

        @SerializedName("water")
        @Expose
        private double water;

        public double getWater() {
            return water;
        }

    }

    public static class WaterActivity {

        @SerializedName("amount")
        @Expose
        private double amount;
        /**
         * A long holds ids above 2147483647, which an int field could not.
         */
        @SerializedName("logId")
        @Expose
        private long logId;

        public double getAmount() {
            return amount;
        }

        public long getLogId() {
            return logId;
        }
    }
}
