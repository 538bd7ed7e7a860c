/*
 * Gson maps the pre-order clinic list onto this holder: data carries one Datum per clinic, and
 * each Datum nests a Location that holds only the country. Callers read the clinics through
 * getData and reach a clinic's country as getLocation().getCountry().
 */
package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Clinics that take pre-orders (1.0/ip/preorder/exemptClinics).
 */
public class CountryCodeResponseModel {

    /**
     * Starts as an empty list, so getData returns an empty list rather than null when the response
     * has no data key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = new ArrayList<>();

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Short code of the clinic; pre-order clinics start with "ip_".
         */
        @SerializedName("shortcode")
        @Expose
        private String shortcode;
        @SerializedName("enableStatus")
        @Expose
        private boolean enableStatus;
        /**
         * Null when the clinic's JSON has no location object, so getLocation must be checked
         * before getCountry is called.
         */
        @SerializedName("location")
        @Expose
        private Location location;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShortcode() {
            return shortcode;
        }

        public boolean getEnableStatus() {
            return enableStatus;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        @SerializedName("country")
        @Expose
        private String country;

        public String getCountry() {
            return country;
        }
    }
}
