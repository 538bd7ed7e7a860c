/*
 * Shared constants for the Bluetooth hardware code: 16-bit device, service and characteristic ids,
 * the advertised device names, a log tag and a key field, all read statically. Band and scale each
 * get their own read and write characteristic ids.
 */
package com.quavaRia.quavaRia.hardwareDevicesManager;

public class Appconstants {

    //Device type identifiers
    public static final int FITBAND_DEVICE = 0x2902;
    /**
     * Shares its value with FITBAND_DEVICE, as the two service ids below share theirs.
     */
    public static final int WEIGHT_DEVICE = 0x2902;

    //Service ids
    public static final int FITBAND_SERVICE = 0xFFF0;
    public static final int WEIGHT_SERVICE = 0xFFF0;

    public static final int WEIGHT_SERVICE_PSEUDO = 0x1800;

    //Read and write characteristic ids
    public static final int FITBAND_READ_CHARACTERISTIC = 0xFFF7;
    public static final int WEIGHT_READ_CHARACTERISTIC = 0xFFF4;

    public static final int FITBAND_WRITE_CHARACTERISTIC = 0xFFF6;
    public static final int WEIGHT_WRITE_CHARACTERISTIC = 0xFFF3;

    // Device Info
    public static final String DEVICE_NAME="SWAN";
    public static final String OLD_DEVICE_NAME = "IP_S3";
    public static final String DEVICE = "devices";

    //logs
    public static final String TAG = "IDEAL";

    public final static String DEVELOPER_KEY = "YOUR_API_KEY";

}
