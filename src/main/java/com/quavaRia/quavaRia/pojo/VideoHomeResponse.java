/*
 * Gson target for one video entry and its viewing record. videodelay and placenumber are ints and
 * emailpreference is a boolean, so an absent key leaves 0 or false, which looks the same as a
 * value that was actually sent.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

public class VideoHomeResponse {

    @SerializedName("videoId")
    public String videoid;
    @SerializedName("videoName")
    public String videoname;
    @SerializedName("videoDelay")
    public int videodelay;
    @SerializedName("playlist")
    public String playlist;
    @SerializedName("videoImageUrl")
    public String videoimageurl;
    @SerializedName("videoDescription")
    public String videodescription;
    @SerializedName("placeNumber")
    public int placenumber;

    @SerializedName("account")
    public String account;
    @SerializedName("assignedTime")
    public String assignedtime;
    @SerializedName("watchedTime")
    public String watchedtime;
    @SerializedName("emailPreference")
    public boolean emailpreference;

    public ErrorModel errorModel;



}
