/*
 * Gson fills a list of meetings. Each meeting holds an id, a type, UTC start and end times as
 * strings, and the accounts taking part. Each participant in accounts is identified by accountId
 * and named by its first and last names.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Meetings of an account in a time range (2.0/meeting).
 */
public class MeetingResponse {

    /**
     * Public and initialised empty, so callers read the field directly and get an empty list when
     * the key is absent.
     */
    @SerializedName("meetings")
    @Expose
    public ArrayList<Meetings> meetings = new ArrayList<>();

    public static class Meetings {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Start and end in UTC, as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
         */
        @SerializedName("startTime")
        @Expose
        private String startTime;
        @SerializedName("endTime")
        @Expose
        private String endTime;
        /**
         * Everyone in the meeting: the user and the coach.
         */
        @SerializedName("accounts")
        @Expose
        private ArrayList<Accounts> accounts = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Returned as raw text. When parsing it with SimpleDateFormat, set the formatter's time
         * zone to UTC, because the quoted 'Z' in the pattern is a literal and is not read as a
         * zone.
         */
        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public ArrayList<Accounts> getAccounts() {
            return accounts;
        }
    }

    /**
     * One participant. Only the id and the two name parts are mapped, so other keys in the JSON
     * are ignored.
     */
    public static class Accounts {
        @SerializedName("accountId")
        @Expose
        private String accountId;
        @SerializedName("firstName")
        @Expose
        private String firstName;
        @SerializedName("lastName")
        @Expose
        private String lastName;

        public String getAccountId() {
            return accountId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
