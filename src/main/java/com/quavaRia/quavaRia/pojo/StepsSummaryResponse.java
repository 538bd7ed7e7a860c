/*
 * Gson target for a steps summary reply: minimum, maximum and average over the range, plus totals
 * and averages per date, all as ints that read 0 when absent.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StepsSummaryResponse {


    @SerializedName("summary")
    public Summary summary;


    /**
     * Null when no "data" array is sent.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Summary {
        @SerializedName("stepsMin")
        public int stepsmin;
        @SerializedName("stepsMax")
        public int stepsmax;
        @SerializedName("stepsAverage")
        public int stepsaverage;
    }

    public static class Data {
        @SerializedName("date")
        public String date;
        @SerializedName("stepTotal")
        public int steptotal;
        @SerializedName("stepAverage")
        public int stepaverage;
    }
}
