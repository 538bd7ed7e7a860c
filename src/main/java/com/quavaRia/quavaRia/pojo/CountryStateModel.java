/*
 * Gson parses the asset JSON into a list of countries, each with its own list of states. Both
 * lists are read-only after parsing and keep the order of the asset file.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Countries with their states, read from the countries_and_states.json asset, for example
 * {"countryList":[{"name":"Canada","states":[{"name":"Ontario"}]}]}.
 */
public class CountryStateModel {

    /**
     * Empty, not null, if the asset lacks the "countryList" key.
     */
    @SerializedName("countryList")
    @Expose
    private ArrayList<CountryList> countryList = new ArrayList<>();

    public ArrayList<CountryList> getCountryList() {
        return countryList;
    }

    public static class CountryList {
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Stays an empty list for a country entry without a "states" key, so that country offers
         * no state choices instead of null.
         */
        @SerializedName("states")
        @Expose
        private ArrayList<State> states = new ArrayList<>();

        public String getName() {
            return name;
        }

        public ArrayList<State> getStates() {
            return states;
        }
    }

    public static class State {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
