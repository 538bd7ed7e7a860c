/*
 * Gson shape of a weight history reply: one Summary of aggregate figures and a list of Data rows,
 * each with its own id and date. Nothing here computes or checks the figures; they are kept
 * exactly as the server sends them.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WeightProgress {

    @SerializedName("summary")
    public Summary summary;
    /**
     * Null, not empty, when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Every numeric aggregate is an int. Gson rejects a fractional value such as 72.5 with a
     * JsonSyntaxException that fails the whole parse, and an absent key reads as 0.
     */
    public static class Summary{
        @SerializedName("oldestWeight")
        public int oldestweight;
        @SerializedName("previousWeight")
        public int previousweight;
        @SerializedName("weightAverage")
        public int weightaverage;
        @SerializedName("weightMax")
        public int weightmax;
        @SerializedName("weightMin")
        public int weightmin;
        @SerializedName("previousBodyFat")
        public int previousbodyfat;
        @SerializedName("previousBMI")
        public int previousbmi;
        @SerializedName("oldestRecord")
        public String oldestrecord;

    }

    public static class Data {
        /**
         * The first four measures are ints and follow the same fractional-value rule as Summary.
         * The rest are Strings, which Gson fills from either a JSON number or a string, so 72.5
         * arrives as the text "72.5" and callers must parse it.
         */
        @SerializedName("weight")
        public int weight;
        @SerializedName("bodyFat")
        public int bodyFat;
        @SerializedName("fatMassWeight")
        public int fatMassWeight;
        @SerializedName("fatFreeMass")
        public int fatFreeMass;
        @SerializedName("musclePercentage")
        public String musclePercentage;
        @SerializedName("visceralFatPercentage")
        public String visceralFatPercentage;
        @SerializedName("bloodOxygenLevel")
        public String bloodOxygenLevel;
        @SerializedName("bmi")
        public String bmi;
        @SerializedName("thorax")
        public String thorax;
        @SerializedName("neck")
        public String neck;
        @SerializedName("chest")
        public String chest;
        @SerializedName("waist")
        public String waist;
        @SerializedName("hip")
        public String hip;
        @SerializedName("arm")
        public String arm;
        @SerializedName("thigh")
        public String thigh;
        @SerializedName("boneWeight")
        public String boneWeight;
        @SerializedName("bloodPressureDiastolic")
        public String bloodPressureDiastolic;
        @SerializedName("heartRate")
        public String heartRate;
        /**
         * Kept as text in whatever format the server sends; nothing in this class parses it or
         * sorts by it.
         */
        @SerializedName("date")
        public String date;
        @SerializedName("id")
        public String id;
        @SerializedName("totalCholesterol")
        public String totalCholesterol;
        @SerializedName("triglycerides")
        public String triglycerides;
        @SerializedName("ldl")
        public String ldl;
        @SerializedName("vldl")
        public String vldl;
        @SerializedName("hdl")
        public String hdl;
        @SerializedName("hsCrp")
        public String hsCrp;
        @SerializedName("insulin")
        public String insulin;
        @SerializedName("hba1c")
        public String hba1c;
        @SerializedName("waterPercentage")
        public String waterPercentage;
        @SerializedName("basalMetabolicRate")
        public String basalMetabolicRate;

    }
}
