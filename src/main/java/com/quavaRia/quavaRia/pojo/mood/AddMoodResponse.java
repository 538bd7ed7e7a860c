/*
 * Extends BaseResponseModel with one string id, read from the JSON id key.
 */
package com.quavaRia.quavaRia.pojo.mood;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

import java.io.Serializable;

public class AddMoodResponse extends BaseResponseModel implements Serializable {
    @Expose
    @SerializedName("id")
    public String id;
}
