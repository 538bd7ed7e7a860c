/*
 * Maps a "data" array of daily supplement entries, each counting seven supplement kinds as ints
 * together with a date string. Getters and setters pair one to one with the private fields, so the
 * list and its entries can be read or replaced after Gson fills them.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetSupplementResponse {

    /**
     * Null when the reply has no "data" key; getData returns this same list, not a copy.
     */
    @SerializedName("data")
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Counts default to 0 when a key is missing, and a fractional JSON value such as 1.5 fails
         * to parse into these int fields.
         */
        @SerializedName("enzymes")
        private int enzymes;
        /**
         * Here, and for calMag and multiVitamin, the Java field names differ in case from their
         * JSON keys. The annotations keep the mapping, so a field can be renamed freely, but the
         * key strings must match the JSON exactly.
         */
        @SerializedName("antiOxidant")
        private int antioxidant;
        @SerializedName("salt")
        private int salt;
        @SerializedName("potassium")
        private int potassium;
        @SerializedName("omega3")
        private int omega3;
        @SerializedName("calMag")
        private int calmag;
        @SerializedName("multiVitamin")
        private int multivitamin;
        @SerializedName("date")
        private String date;

        public int getEnzymes() {
            return enzymes;
        }

        public void setEnzymes(int enzymes) {
            this.enzymes = enzymes;
        }

        public int getAntioxidant() {
            return antioxidant;
        }

        public void setAntioxidant(int antioxidant) {
            this.antioxidant = antioxidant;
        }

        public int getSalt() {
            return salt;
        }

        public void setSalt(int salt) {
            this.salt = salt;
        }

        public int getPotassium() {
            return potassium;
        }

        public void setPotassium(int potassium) {
            this.potassium = potassium;
        }

        public int getOmega3() {
            return omega3;
        }

        public void setOmega3(int omega3) {
            this.omega3 = omega3;
        }

        public int getCalmag() {
            return calmag;
        }

        public void setCalmag(int calmag) {
            this.calmag = calmag;
        }

        public int getMultivitamin() {
            return multivitamin;
        }

        public void setMultivitamin(int multivitamin) {
            this.multivitamin = multivitamin;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }
}
