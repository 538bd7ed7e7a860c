package com.quavaRia.quavaRia.pojo;

/**
 * Binds only the keys "type" and "data". Data must arrive as a JSON string or number to fit a
 * String.
 */
public class WeightSyncResponse {

    public String type;
    public String data;

    /**
     * Filled by the older scale screen for one reading: the weight in kilograms as text, and the
     * fat-free weight in kilograms and in the display unit.
     */
    public String bodyFat;
    public float weightOz;
    public float bodyFatValue;

}
