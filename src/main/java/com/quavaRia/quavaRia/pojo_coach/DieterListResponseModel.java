/*
 * Gson maps the coach's dieter list response onto a data list of DieterDataModel entries or, when
 * the request is refused, onto code. Callers check data first and read code when it is null. Each
 * DieterDataModel carries a dieter's contact details, birthday, height, current phase and creation
 * time as raw strings and numbers, left for the screens to parse. Both classes are Serializable,
 * so they can be written into a Bundle or an Intent extra.
 */
package com.quavaRia.quavaRia.pojo_coach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Dieters of an organization, for the coach screens (2.0/archive/client).
 */
public class DieterListResponseModel implements Serializable {

    /**
     * Null when the request was refused; code then says why.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<DieterDataModel> data;
    /**
     * Error code, for example "Unauthorized".
     */
    @SerializedName("code")
    @Expose
    private String code;

    public ArrayList<DieterDataModel> getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    /**
     * One dieter. Fields without an initializer stay null, or 0 for height, when their key is
     * missing from the JSON.
     */
    public static class DieterDataModel implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("gender")
        @Expose
        private String gender;
        /**
         * ISO-8601 with milliseconds and offset, for example "2000-01-31T10:15:30.000+05:30".
         */
        @SerializedName("birthday")
        @Expose
        private String birthday;
        /**
         * Height in centimetres.
         */
        @SerializedName("height")
        @Expose
        private float height;
        /**
         * Title of the dieter's current phase; empty when none.
         */
        @SerializedName("currentPhaseTitle")
        @Expose
        private String currentPhaseTitle = "";
        /**
         * UTC time as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
         */
        @SerializedName("createdAt")
        @Expose
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Returns the raw text; a caller needs a parser that accepts both the milliseconds and the
         * offset shown in the field's example.
         */
        public String getBirthday() {
            return birthday;
        }

        public float getHeight() {
            return height;
        }

        /**
         * Returns "" rather than null when the JSON omits the key, because Gson keeps the field
         * initializer; an explicit null in the JSON still yields null.
         */
        public String getCurrentPhaseTitle() {
            return currentPhaseTitle;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}
