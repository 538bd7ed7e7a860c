/*
 * Maps a "data" array of dated hydration entries, each with average, max and total as ints.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HydrationSummary {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {

        /**
         * A fractional JSON value such as 2.5 fails to parse into these int fields, and a missing
         * key reads as 0.
         */
        @SerializedName("average")
        public int average;

        @SerializedName("date")
        public String date;

        @SerializedName("max")
        public int max;

        @SerializedName("total")
        public int total;

    }
}
