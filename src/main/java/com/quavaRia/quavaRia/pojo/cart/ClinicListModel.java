package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One clinic (organization) the signed-in client is assigned to
 * (1.0/organizationAssignment/client).
 */
public class ClinicListModel {

    /**
     * Id of the organization, used as the clinic id for pre-orders.
     */
    @SerializedName("organization")
    @Expose
    private String organization;
    @SerializedName("organizationName")
    @Expose
    private String organizationName;

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
