/*
 * Holds a Gson-mapped reply that carries a list of body measurement records and an optional error
 * payload. Each record is a flat set of values keyed by snake_case JSON names. Every BodyData
 * value is a String, so Gson's String adapter keeps even JSON numbers as text, and callers must
 * parse them before doing any arithmetic.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BodyDataResponse {

    /**
     * Null when the JSON has no "bodyData" key, while an empty JSON array gives an empty list, so
     * callers must check for both.
     */
    @SerializedName("bodyData")
    public ArrayList<BodyData> bodyData;
    public ErrorModel errorModel;

    /**
     * BodyData is a non-static inner class, so creating one with new in Java needs an enclosing
     * BodyDataResponse instance.
     */
    public class BodyData {

        @SerializedName("id")
        public String id;

        @SerializedName("user_id")
        public String userId;

        @SerializedName("weight")
        public String weight;

        @SerializedName("body_fat")
        public String bodyFat;

        @SerializedName("visceral_fat_percentage")
        public String visceralFatPercentage;

        @SerializedName("neck")
        public String neck;

        @SerializedName("thigh")
        public String thigh;

        @SerializedName("heart_rate")
        public String heartRate;

        /**
         * Kept as the raw text from the JSON; no date parsing happens here.
         */
        @SerializedName("recorded_at")
        public String recordedAt;

        @SerializedName("water_percentage")
        public String waterPercentage;

        @SerializedName("blood_pressure_systolic")
        public String bloodPressureSystolic;

        @SerializedName("blood_pressure_diastolic")
        public String bloodPressureDiastolic;

        @SerializedName("blood_oxygen_level")
        public String bloodOxygenLevel;

        @SerializedName("muscle_percentage")
        public String musclePercentage;

        @SerializedName("fat_mass_weight")
        public String fatMassWeight;

        @SerializedName("fat_free_mass")
        public String fatFreeMass;

        @SerializedName("basal_metabolic_rate")
        public String basalMetabolicRate;

        @SerializedName("bone_weight")
        public String boneWeight;

        @SerializedName("bmi")
        public String bmi;

        @SerializedName("source")
        public String source;

        @SerializedName("total_cholesterol")
        public String totalCholesterol;

        @SerializedName("hdl")
        public String hdl;

        @SerializedName("ldl")
        public String ldl;

        @SerializedName("vldl")
        public String vldl;

        @SerializedName("triglycerides")
        public String triglycerides;

        @SerializedName("fasting_glucose")
        public String fastingGlucose;

        @SerializedName("hba1c")
        public String hba1c;


        @SerializedName("hs_crp")
        public String hsCrp;

        @SerializedName("insulin")
        public String insulin;

        @SerializedName("chest")
        public String chest;

        @SerializedName("arm")
        public String arm;

        @SerializedName("hip")
        public String hip;

        @SerializedName("waist")
        public String waist;

        @SerializedName("thorax")
        public String thorax;

    }

}
