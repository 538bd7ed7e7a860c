/*
 * Maps a "data" array of dated body part measurement entries, each with an id and date string and
 * one int per part.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InchesSummaryResponse {

    @SerializedName(value = "data")
    public ArrayList<Data> data;

    public static class Data {

        @SerializedName(value = "id")
        public String id;

        @SerializedName(value = "date")
        public String date;

        /**
         * Whole numbers only, unlike the String body part values in BodyDataResponse; a missing
         * key reads as 0.
         */
        @SerializedName(value = "neck")
        public int neck;

        @SerializedName(value = "thigh")
        public int thigh;

        @SerializedName(value = "chest")
        public int chest;

        @SerializedName(value = "arm")
        public int arm;

        @SerializedName(value = "hip")
        public int hip;

        @SerializedName(value = "waist")
        public int waist;

        @SerializedName(value = "thorax")
        public int thorax;

    }

}
