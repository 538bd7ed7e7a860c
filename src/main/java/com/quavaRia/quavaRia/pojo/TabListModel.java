/*
 * A Value/Id text pair read from the capitalized JSON keys "Value" and "Id", through private
 * fields and plain accessors.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabListModel implements Serializable
{
    @SerializedName("Value")
    private String Value;
    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Declared after its accessors; field order has no effect on Gson.
     */
    @SerializedName("Id")
    private String Id;

}
