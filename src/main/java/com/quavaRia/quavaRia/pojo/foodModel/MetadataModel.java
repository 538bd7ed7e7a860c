/*
 * Wraps the nested ip object from an ingredient's metadata. ip is null when the JSON leaves it
 * out.
 */
package com.quavaRia.quavaRia.pojo.foodModel;

import com.google.gson.annotations.SerializedName;

public class MetadataModel {
    @SerializedName("ip")
    private IpModel ip;

    public IpModel getIp() {
        return ip;
    }

    public void setIp(IpModel ip) {
        this.ip = ip;
    }
}
