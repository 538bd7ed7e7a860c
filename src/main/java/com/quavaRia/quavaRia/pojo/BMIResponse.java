/*
 * Maps dated BMI readings, with the JSON date key bound to recordedAt.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BMIResponse {
    @SerializedName("data")
    public ArrayList<BMIData> data;

    public static class BMIData {
        @SerializedName("date")
        public String recordedAt;
        @SerializedName("id")
        public String id;
        @SerializedName("bmi")
        public String bmi;

        /**
         * Parses the stored text and returns 0 for null or malformed values: "24.5" gives 24.5,
         * and "abc" gives 0.
         */
        public double getBmi() {
            try {
                return Double.parseDouble(bmi);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
