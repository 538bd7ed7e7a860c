/*
 * Carries the text from the "message" key of an error payload.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorModel {
    @SerializedName(value = "message")
    @Expose
    public String message;

}
