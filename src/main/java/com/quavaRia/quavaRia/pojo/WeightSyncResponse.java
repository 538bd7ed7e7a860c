package com.quavaRia.quavaRia.pojo;

/**
 * Binds only the keys "type" and "data". Data must arrive as a JSON string or number to fit a
 * String.
 */
public class WeightSyncResponse {

    public String type;
    public String data;

}
