/*
 * Maps one available calendar entry: a start and end date, a day and a duration, and a list of
 * time ranges within it.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AvailableSlotDateModel extends BaseResponseModel implements Serializable {

    @Expose
    @SerializedName("end_date")
    public String endDate;

    @Expose
    @SerializedName("time_range")
    public ArrayList<TimeRange> timeRange;

    /**
     * duration and day are ints, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("duration")
    public int duration;

    @Expose
    @SerializedName("day")
    public int day;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("available_calendar_id")
    public String availableCalendarId;


    /**
     * Unlike the outer snake_case keys, the time range keys are camelCase.
     */
    public static class TimeRange implements Serializable{
        @Expose
        @SerializedName("startTime")
        public String startTime;

        @Expose
        @SerializedName("endTime")
        public String endTime;

    }
}
