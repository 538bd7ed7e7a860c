/*
 * Maps one organization record from JSON onto fields through Gson's SerializedName names, on top
 * of whatever BaseResponseModel itself maps. Expose marks each field for Gson instances configured
 * to require it. Status, permission and email flags are kept as strings rather than booleans, so
 * callers compare their text. City, state and postal code are typed Object, so their runtime type
 * depends on the JSON value Gson finds. The getters and setters only read and write the fields,
 * with no conversion or validation.
 */
package com.quavaRia.quavaRia.adapters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;

public class OrganizationListResponse extends BaseResponseModel {

    /**
     * organization and organization_name are separate JSON keys; this one holds the organization
     * value itself, not its display name.
     */
    @SerializedName("organization")
    @Expose
    private String organization;
    @SerializedName("organization_name")
    @Expose
    private String organizationName;
    /**
     * Kept exactly as received; nothing here enforces a length or format.
     */
    @SerializedName("organization_shortcode")
    @Expose
    private String organizationShortcode;
    @SerializedName("street_address")
    @Expose
    private String streetAddress;
    /**
     * Because the type is Object, Gson fills this with a String for JSON text, a Double for a
     * number, null for a JSON null, or a map for an object.
     */
    @SerializedName("city")
    @Expose
    private Object city;
    @SerializedName("state")
    @Expose
    private Object state;
    /**
     * Like city, a numeric postal code arrives as a Double, which can show a trailing ".0" if
     * printed with String.valueOf.
     */
    @SerializedName("postal_code")
    @Expose
    private Object postalCode;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * A string flag, so any test for an active organization must compare text rather than read a
     * boolean.
     */
    @SerializedName("is_active")
    @Expose
    private String isActive;
    /**
     * The permission flags are strings as well, and each one is independent; nothing here links
     * them, even when access_all is set.
     */
    @SerializedName("permission_access_all")
    @Expose
    private String permissionAccessAll;
    @SerializedName("permission_admin")
    @Expose
    private String permissionAdmin;
    @SerializedName("permission_assignment")
    @Expose
    private String permissionAssignment;
    @SerializedName("permission_ip_ordering")
    @Expose
    private String permissionIpOrdering;
    /**
     * These three email preferences are string flags that are stored and returned unchanged.
     */
    @SerializedName("receive_lead_email")
    @Expose
    private String receiveLeadEmail;
    @SerializedName("receive_preorder_email")
    @Expose
    private String receivePreorderEmail;
    @SerializedName("receive_registration_email")
    @Expose
    private String receiveRegistrationEmail;
    /**
     * The creation time is stored as a raw string and is not parsed into a date type here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    public String getOrganizationShortcode() {
        return organizationShortcode;
    }

    public void setOrganizationShortcode(String organizationShortcode) {
        this.organizationShortcode = organizationShortcode;
    }
    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }
    /**
     * Callers need an instanceof check or a toString call before treating the city as text.
     */
    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }
    public Object getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(Object postalCode) {
        this.postalCode = postalCode;
    }
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
    public String getPermissionAccessAll() {
        return permissionAccessAll;
    }

    public void setPermissionAccessAll(String permissionAccessAll) {
        this.permissionAccessAll = permissionAccessAll;
    }
    public String getPermissionAdmin() {
        return permissionAdmin;
    }

    public void setPermissionAdmin(String permissionAdmin) {
        this.permissionAdmin = permissionAdmin;
    }
    public String getPermissionAssignment() {
        return permissionAssignment;
    }

    public void setPermissionAssignment(String permissionAssignment) {
        this.permissionAssignment = permissionAssignment;
    }
    public String getPermissionIpOrdering() {
        return permissionIpOrdering;
    }

    public void setPermissionIpOrdering(String permissionIpOrdering) {
        this.permissionIpOrdering = permissionIpOrdering;
    }
    public String getReceiveLeadEmail() {
        return receiveLeadEmail;
    }

    public void setReceiveLeadEmail(String receiveLeadEmail) {
        this.receiveLeadEmail = receiveLeadEmail;
    }
    public String getReceivePreorderEmail() {
        return receivePreorderEmail;
    }

    public void setReceivePreorderEmail(String receivePreorderEmail) {
        this.receivePreorderEmail = receivePreorderEmail;
    }
    public String getReceiveRegistrationEmail() {
        return receiveRegistrationEmail;
    }

    public void setReceiveRegistrationEmail(String receiveRegistrationEmail) {
        this.receiveRegistrationEmail = receiveRegistrationEmail;
    }
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
