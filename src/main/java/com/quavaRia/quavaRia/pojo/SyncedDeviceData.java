package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device associated with the account (1.0/device/association).
 */
public class SyncedDeviceData {

    /**
     * Device kind as text; "2" is a scale, anything else a band or tracker.
     */
    @SerializedName("device")
    @Expose
    private String device;
    /**
     * Id the device was registered under (the address sent when associating it).
     */
    @SerializedName("deviceUuid")
    @Expose
    private String deviceUuid;
    /**
     * For example "FitBit", "GoogleFit" or "QuavaRiaBand".
     */
    @SerializedName("deviceName")
    @Expose
    private String deviceName;

    public String getDevice() {
        return device;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
