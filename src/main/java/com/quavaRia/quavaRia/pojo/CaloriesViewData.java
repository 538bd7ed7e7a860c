package com.quavaRia.quavaRia.pojo;

/**
 * This class contains a name and its quantity.
 */
public class CaloriesViewData {

    public String name;
    /**
     * Defaults to 0.0, which looks the same as a real zero quantity.
     */
    public double quantity;

}
