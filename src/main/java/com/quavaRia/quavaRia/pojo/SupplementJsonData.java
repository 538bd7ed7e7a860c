package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The supplement catalogue read from the supplement.json asset, shaped like a converted string
 * resource file: {"resources":{"string":[{"name":"Enzyme","shortName":"E","code":"enzyme",
 * "total":2}]}}. The taken counts are filled in by the app from the supplement summary.
 */
public class SupplementJsonData {

    @SerializedName("resources")
    @Expose
    private Resources resources;

    public Resources getResources() {
        return resources;
    }

    public static class Resources {
        @SerializedName("string")
        @Expose
        private ArrayList<SupplementJsonData.String> string = new ArrayList<>();

        public ArrayList<SupplementJsonData.String> getString() {
            return string;
        }
    }

    /**
     * One supplement. The name follows the "string" entries of the asset; inside this file
     * java.lang.String is therefore written out in full.
     */
    public static class String {
        @SerializedName("name")
        @Expose
        private java.lang.String name;
        /**
         * Label shown on the chips, for example "AOs", "CAL-MAG", "E", "VIT", "SALT", "K",
         * "O-3".
         */
        @SerializedName("shortName")
        @Expose
        private java.lang.String shortName;
        /**
         * Key of the supplement in the summary, for example "multiVitamin" or "calMag".
         */
        @SerializedName("code")
        @Expose
        private java.lang.String code;
        /**
         * Daily target count.
         */
        @SerializedName("total")
        @Expose
        private int total;
        /**
         * Count taken on the selected day.
         */
        @SerializedName("taken")
        @Expose
        private int taken;

        public java.lang.String getName() {
            return name;
        }

        public java.lang.String getShortName() {
            return shortName;
        }

        public java.lang.String getCode() {
            return code;
        }

        public int getTotal() {
            return total;
        }

        public int getTaken() {
            return taken;
        }

        public void setTaken(int taken) {
            this.taken = taken;
        }
    }
}
