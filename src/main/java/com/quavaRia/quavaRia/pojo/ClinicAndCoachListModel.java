/*
 * Maps a list entry describing an organization: its name, shortcode, creation text and a nested
 * list of providers, all read through Gson keys. The static helper hasAnyProviders scans a list of
 * these to tell whether any organization lists a provider. Each CoachDetail carries a local
 * isSelect flag that callers toggle through setSelect.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

// this is the modal class to hold the details of an organization and its providers.
public class ClinicAndCoachListModel {

    //It will holds the name of organization
    @SerializedName("name")
    private String organizationName;

    //It holds the shortcode for above specific organization.
    @SerializedName("shortcode")
    private String organizationShortcode;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Separate from organizationName: this field reads the "organization" key, while
     * organizationName reads "name".
     */
    @SerializedName("organization")
    private String organization;

    @SerializedName("providers")
    private ArrayList<CoachDetail> providers;


    /**
     * Returns the stored list itself, so changes a caller makes to it change this model. It is
     * null if the JSON had no "providers" key.
     */
    public ArrayList<CoachDetail> getProviders() {
        return providers;
    }

    /** Whether any of these organizations has a provider. */
    public static boolean hasAnyProviders(ArrayList<ClinicAndCoachListModel> clinics) {
        // Stops at the first organization whose provider list is non-empty. For example, with [A
        // with 0 providers, B with 2], A is skipped and B returns true. An empty list of
        // organizations returns false, while a null list, a null element or a null provider list
        // throws NullPointerException.
        for (ClinicAndCoachListModel clinic : clinics) {
            if (clinic.getProviders().size() > 0) {
                return true;
            }
        }
        return false;
    }

    public void setProviders(ArrayList<CoachDetail> providers) {
        this.providers = providers;
    }

    public String getOrganizationShortcode() {
        return organizationShortcode;
    }

    public void setOrganizationShortcode(String organizationShortcode) {
        this.organizationShortcode = organizationShortcode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }


    /**
     * Static nested class, so it can be built without an enclosing organization. Its id, names,
     * assigned value and permission flags all stay as strings.
     */
    public static class CoachDetail {

        //It hold the unique id for specific coach
        @SerializedName("providerId")
        private String id;

        @SerializedName("assigned")
        private String assigned;

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("permission_ip_ordering")
        private String permissionIpOrdering;

        @SerializedName("permission_access_all")
        private String permissionAccessAll;

        //Selection state of this coach
        private boolean isSelect;

        @SerializedName("email")
        private String email;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getAssigned() {
            return assigned;
        }

        public void setAssigned(String assigned) {
            this.assigned = assigned;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getPermissionIpOrdering() {
            return permissionIpOrdering;
        }

        public void setPermissionIpOrdering(String permissionIpOrdering) {
            this.permissionIpOrdering = permissionIpOrdering;
        }

        public String getPermissionAccessAll() {
            return permissionAccessAll;
        }

        public void setPermissionAccessAll(String permissionAccessAll) {
            this.permissionAccessAll = permissionAccessAll;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
