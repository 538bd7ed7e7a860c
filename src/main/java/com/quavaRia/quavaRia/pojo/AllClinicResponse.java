/*
 * Maps a list of clinics from JSON, binding each snake_case key to a camelCase field through
 * @SerializedName.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AllClinicResponse {

    @SerializedName("allClinic")
    public ArrayList<AllClinic> allClinic;
    /**
     * AllClinic is an inner class, so code outside Gson needs an AllClinicResponse instance to
     * create one.
     */
    public class AllClinic {
        /**
         * distance, id, partnerYear, latitude and longitude are primitives, so a missing or null
         * key leaves 0, which cannot be told apart from a real zero.
         */
        @SerializedName("distance")
        public double distance;

        /**
         * Defaults to false when absent.
         */
        @SerializedName("certified_advanced_training")
        public boolean certifiedAdvancedTraining;

        @SerializedName("clinic_id")
        public String clinicId;

        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public int id;

        @SerializedName("display_line2")
        public String displayLine2;

        @SerializedName("address_city")
        public String addressCity;

        @SerializedName("address_countrycode")
        public String addressCountrycode;

        @SerializedName("address_postalcode")
        public String addressPostalcode;

        @SerializedName("address_stateprovince")
        public String addressStateprovince;

        @SerializedName("display_line1")
        public String displayLine1;

        @SerializedName("partner_year")
        public int partnerYear;

        @SerializedName("account_id")
        public String accountId;

        @SerializedName("address_line1")
        public String addressLine1;

        @SerializedName("address_line2")
        public String addressLine2;
        @SerializedName("address_countryname")
        public String addressCountryname;
        @SerializedName("phone_number")
        public String phoneNumber;
        @SerializedName("latitude")
        public double latitude;
        @SerializedName("longitude")
        public double longitude;
        /**
         * fullAddress arrives as its own key next to the separate address parts; nothing here
         * builds it from them.
         */
        @SerializedName("full_address")
        public String fullAddress;
        @SerializedName("email_address")
        public String emailAddress;
    }
}
