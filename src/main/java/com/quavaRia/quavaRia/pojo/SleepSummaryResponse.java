/*
 * Gson target for a sleep summary reply: aggregate minutes and quality in Summary, plus one Data
 * row per date. All fields are private and reached only through get/set pairs that copy values
 * with no checks or conversion. Counts are primitive ints, so a missing key reads as 0 and cannot
 * be told apart from a real zero.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SleepSummaryResponse
{

    /**
     * Null, not empty, when the reply has no "data" array.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;
    @SerializedName("summary")
    @Expose
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Summary
    {

        /**
         * Minimum, maximum and average sleep minutes. A fractional JSON value such as 412.5 fails
         * to parse into these int fields.
         */
        @SerializedName("sleepMinutesMin")
        @Expose
        private int sleepminutesmin;
        @SerializedName("sleepMinutesMax")
        @Expose
        private int sleepminutesmax;
        @SerializedName("sleepMinutesAverage")
        @Expose
        private int sleepminutesaverage;
        /**
         * Start and end of the previous sleep, kept as unparsed text; previousSleepTotal below is
         * an int.
         */
        @SerializedName("previousSleepStart")
        @Expose
        private String previoussleepstart;
        @SerializedName("previousSleepEnd")
        @Expose
        private String previoussleepend;
        @SerializedName("previousSleepTotal")
        @Expose
        private int previoussleeptotal;
        /**
         * Average quality; the same int parsing rule as the minute fields applies.
         */
        @SerializedName("sleepQualityAverage")
        @Expose
        private int sleepqualityaverage;

        /**
         * Field names are all lower case, so the accessors read getSleepqualityaverage rather than
         * camel case.
         */
        public int getSleepqualityaverage() {
            return sleepqualityaverage;
        }

        public void setSleepqualityaverage(int sleepqualityaverage) {
            this.sleepqualityaverage = sleepqualityaverage;
        }

        public int getPrevioussleeptotal() {
            return previoussleeptotal;
        }

        public void setPrevioussleeptotal(int previoussleeptotal) {
            this.previoussleeptotal = previoussleeptotal;
        }

        public String getPrevioussleepend() {
            return previoussleepend;
        }

        public void setPrevioussleepend(String previoussleepend) {
            this.previoussleepend = previoussleepend;
        }

        public String getPrevioussleepstart() {
            return previoussleepstart;
        }

        public void setPrevioussleepstart(String previoussleepstart) {
            this.previoussleepstart = previoussleepstart;
        }

        public int getSleepminutesaverage() {
            return sleepminutesaverage;
        }

        public void setSleepminutesaverage(int sleepminutesaverage) {
            this.sleepminutesaverage = sleepminutesaverage;
        }

        public int getSleepminutesmin() {
            return sleepminutesmin;
        }

        public void setSleepminutesmin(int sleepminutesmin) {
            this.sleepminutesmin = sleepminutesmin;
        }

        public int getSleepminutesmax() {
            return sleepminutesmax;
        }

        public void setSleepminutesmax(int sleepminutesmax) {
            this.sleepminutesmax = sleepminutesmax;
        }

    }

    /**
     * One reply row: the date text with sleep minutes and quality for that row.
     */
    public static class Data {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("sleepMinutes")
        @Expose
        private int sleepminutes;
        @SerializedName("sleepQuality")
        @Expose
        private int sleepquality;

        /**
         * Returns 0 if the row had no "sleepQuality" key.
         */
        public int getSleepquality() {
            return sleepquality;
        }

        public void setSleepquality(int sleepquality) {
            this.sleepquality = sleepquality;
        }

        public int getSleepminutes() {
            return sleepminutes;
        }

        public void setSleepminutes(int sleepminutes) {
            this.sleepminutes = sleepminutes;
        }

        public String getDate() {
            return date;
        }

        /**
         * Stores the date text as given; no format is checked.
         */
        public void setDate(String date) {
            this.date = date;
        }

    }

}
