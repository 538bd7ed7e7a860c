/*
 * Maps a page of message threads from JSON into private fields reached through getters and
 * setters. Each thread holds names, first names, last names and accounts as separate string lists,
 * plus its last message's id, text and date as received.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllThreadsResponse {

    /**
     * Pagination declares no fields, so Gson reads the pagination object but keeps none of its
     * keys; the field is null only when the key is absent.
     */
    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("threads")
    private ArrayList<Threads> threads;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public ArrayList<Threads> getThreads() {
        return threads;
    }

    public void setThreads(ArrayList<Threads> threads) {
        this.threads = threads;
    }

    public static class Pagination {

    }

    public static class Threads {

        @SerializedName("id")
        private String id;

        /**
         * The list fields stay null when their key is absent, so callers need a null check before
         * iterating.
         */
        @SerializedName("nameArray")
        private List<String> namearray;

        /**
         * A primitive boolean, so a missing or null viewed key reads as false.
         */
        @SerializedName("viewed")
        private boolean viewed;

        /**
         * The date is kept as the raw string; no parsing or time zone handling happens here.
         */
        @SerializedName("lastMessageDate")
        private String lastmessagedate;

        @SerializedName("lastMessageSent")
        private String lastmessagesent;

        @SerializedName("lastMessageId")
        private String lastmessageid;

        @SerializedName("subject")
        private String subject;

        @SerializedName("lastNameArray")
        private List<String> lastnamearray;

        @SerializedName("firstNameArray")
        private List<String> firstnamearray;

        @SerializedName("accountArray")
        private List<String> accountarray;

        public List<String> getNamearray() {
            return namearray;
        }

        public void setNamearray(List<String> namearray) {
            this.namearray = namearray;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Named getViewed rather than isViewed; it returns the primitive, so it is never null.
         */
        public boolean getViewed() {
            return viewed;
        }

        public void setViewed(boolean viewed) {
            this.viewed = viewed;
        }

        public String getLastmessagedate() {
            return lastmessagedate;
        }

        public void setLastmessagedate(String lastmessagedate) {
            this.lastmessagedate = lastmessagedate;
        }

        public String getLastmessagesent() {
            return lastmessagesent;
        }

        public void setLastmessagesent(String lastmessagesent) {
            this.lastmessagesent = lastmessagesent;
        }

        public String getLastmessageid() {
            return lastmessageid;
        }

        public void setLastmessageid(String lastmessageid) {
            this.lastmessageid = lastmessageid;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<String> getLastnamearray() {
            return lastnamearray;
        }

        public void setLastnamearray(List<String> lastnamearray) {
            this.lastnamearray = lastnamearray;
        }

        public List<String> getFirstnamearray() {
            return firstnamearray;
        }

        public void setFirstnamearray(List<String> firstnamearray) {
            this.firstnamearray = firstnamearray;
        }

        public List<String> getAccountarray() {
            return accountarray;
        }

        public void setAccountarray(List<String> accountarray) {
            this.accountarray = accountarray;
        }

    }

}
