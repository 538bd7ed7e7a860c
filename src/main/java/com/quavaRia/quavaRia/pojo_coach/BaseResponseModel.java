/*
 * Carries the common parts of a JSON reply read through Gson: a numeric status, a meetingId, and a
 * nested Error with a code and a message. There are getters for status, error and the error
 * message, while meetingId is read directly as a public field.
 */
package com.quavaRia.quavaRia.pojo_coach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response Model
 */
public class BaseResponseModel implements Serializable {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("meetingId")
    @Expose
    public String meetingId;


    /**
     * Error
     */

    public static class Error implements Serializable {
        @SerializedName("errorCode")
        @Expose
        private int errorCode;
        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }

    /**
     * Error object.
     */
    @SerializedName("error")
    @Expose
    private Error error;
    /**
     * gets error object from response.
     *
     * @return the error object
     */
    public Error getError() {
        // Gson leaves absent keys at their defaults, so this is null when the reply had no error
        // key.
        return error;
    }

    /**
     * status code
     * @return the status code
     */
    public int getStatus() {
        // If the status key is missing, this reads as 0.
        return status;
    }
}
