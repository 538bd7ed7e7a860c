/*
 * Maps a user account payload through Gson. The outer class holds account fields, a nested Client
 * profile carries its own Address, and two lists of strings hold managers and providers. Every
 * scalar here is a String, so numeric and flag values reach callers as text and must be parsed
 * where they are used.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserModelResponse {

    @SerializedName("id")
    public String id;
    @SerializedName("created_on")
    public String createdOn;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("email")
    public String email;
    @SerializedName("account_type")
    public String accountType;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("measurement_preference")
    public String measurementPreference;
    /**
     * Gson's String adapter also reads a JSON boolean or number into this field, so a boolean true
     * arrives as the text "true", not as a boolean.
     */
    @SerializedName("is_active")
    public String isActive;
    @SerializedName("client")
    public Client client;
    public ErrorModel errorModel;
    @SerializedName("manager")
    public ArrayList<String> manager;
    @SerializedName("provider")
    public ArrayList<String> provider;


    public static class Address {
        public String streetAddress;
        public String unitNumber;
        public String city;
        public String postalCode;
        public String state;
        public String countryCode;
    }

    public static class Client {
        @SerializedName("id")
        public String id;
        @SerializedName("height")
        public String height;
        @SerializedName("country_code")
        public String country_code;
        @SerializedName("phone")
        public String phone;
        @SerializedName("status")
        public String status;
        @SerializedName("birthday")
        public String birthday;
        @SerializedName("created_on")
        public String createdOn;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        @SerializedName("email")
        public String email;
        @SerializedName("timezone")
        public String timezone;
        @SerializedName("push_notifications")
        public String push_notifications;
        @SerializedName("measurement_preference")
        public String measurementPreference;
        @SerializedName("is_active")
        public String isActive;
        @SerializedName("gender")
        public String gender;
        @SerializedName("address")
        public Address address;
        @SerializedName("programId")
        public String programId;

    }
}
