/*
 * Holds a package record of id, phase number and start date, moved to and from JSON by Gson and
 * read through plain getters and setters.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPackageBean {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("phaseNumber")
    @Expose
    private String phaseNumber;
    @SerializedName("startDate")
    @Expose
    private String startDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhaseNumber() {

        // Stores "" in place of null, so callers never get null. After this call, a Gson write,
        // which skips nulls by default, emits phaseNumber as "" instead of leaving it out.
        if (phaseNumber == null) {
            phaseNumber = "";
        }

        return phaseNumber;
    }

    public void setPhaseNumber(String phaseNumber) {
        this.phaseNumber = phaseNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
