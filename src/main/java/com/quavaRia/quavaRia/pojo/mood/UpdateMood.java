/*
 * Reads the JSON id key as a whole MoodResponse object, so Gson expects an object at that key, not
 * a plain string.
 */
package com.quavaRia.quavaRia.pojo.mood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

import java.io.Serializable;

public class UpdateMood extends BaseResponseModel implements Serializable {

    @Expose
    @SerializedName("id")
    public MoodResponse response;
}
