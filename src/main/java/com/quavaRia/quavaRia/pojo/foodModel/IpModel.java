/*
 * Carries a single restricted flag from JSON. A missing key leaves this primitive at false.
 */
package com.quavaRia.quavaRia.pojo.foodModel;

import com.google.gson.annotations.SerializedName;

public class IpModel {
    @SerializedName("restricted")
    private boolean restricted;

    public boolean getRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }
}
