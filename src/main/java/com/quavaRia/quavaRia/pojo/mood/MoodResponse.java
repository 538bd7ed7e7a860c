/*
 * Maps one mood record from JSON onto BaseResponseModel, adding public fields for timestamps,
 * client, note and a numeric mood. ResponseDetail repeats the same six key mappings as a separate
 * type.
 */
package com.quavaRia.quavaRia.pojo.mood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

import java.io.Serializable;

public class MoodResponse extends BaseResponseModel implements Serializable {

    @Expose
    @SerializedName("recordedAt")
    public String recordedAt;

    /**
     * The JSON id key lands in moodId, not in a field named id.
     */
    @Expose
    @SerializedName("id")
    public String moodId;

    @Expose
    @SerializedName("client")
    public String client;

    @Expose
    @SerializedName("note")
    public String note;

    /**
     * Primitive int, so a record without a mood key reads as 0.
     */
    @Expose
    @SerializedName("mood")
    public int mood;

    @Expose
    @SerializedName("updatedAt")
    public String updatedAt;

    /**
     * A non-static inner class, so each instance is tied to an enclosing MoodResponse.
     */
    public class ResponseDetail implements Serializable {

        @Expose
        @SerializedName("recordedAt")
        public String recordedAt;

        @Expose
        @SerializedName("id")
        public String moodId;

        @Expose
        @SerializedName("client")
        public String client;

        @Expose
        @SerializedName("note")
        public String note;

        @Expose
        @SerializedName("mood")
        public int mood;

        @Expose
        @SerializedName("updatedAt")
        public String updatedAt;

    }
}
