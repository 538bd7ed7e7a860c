/*
 * Gson target for a meetings reply: a list of MeetingDetail entries, each a resource id with start
 * and end times kept as unparsed text.
 */
package com.quavaRia.quavaRia.pojo;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MeetingModels extends BaseObservable implements Serializable
{


    /**
     * Null when the reply has no "meetings" key.
     */
    @SerializedName("meetings")
    @Expose
    public ArrayList<MeetingDetail> meetings;


    public static class MeetingDetail implements Serializable
    {

        @SerializedName("resource_id")
        @Expose
        public String resource_id;
        @SerializedName("start_time")
        @Expose
        public String startTime;
        @SerializedName("end_time")
        @Expose
        public String endTime;

    }
}
