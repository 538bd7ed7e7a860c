package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Free meeting slots of the coaches (1.0/schedule/scheduler). The server sends a bare array; the
 * caller wraps it as {data:[...]} before parsing.
 */
public class ScheduleTiminingsResponse {

    @SerializedName("data")
    @Expose
    public ArrayList<ScheduleResponse> mScheduleResponses = new ArrayList<>();

    /**
     * One free slot of one coach.
     */
    public static class ScheduleResponse {
        /**
         * Id of the coach's account.
         */
        @SerializedName("account")
        @Expose
        private String account;
        /**
         * Start of the slot, as yyyy-MM-dd'T'HH:mm:ss...
         */
        @SerializedName("startTime")
        @Expose
        private String startTime;

        public String getAccount() {
            return account;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
