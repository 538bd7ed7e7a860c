/*
 * Holds the fields of a login token reply that Gson reads from JSON. The @SerializedName
 * annotations map snake_case keys such as id_token and not_before onto camelCase fields. An
 * emailId field travels with them. Each field has a plain getter and setter. The public
 * no-argument constructor lets an empty instance be built first and filled in afterwards, and
 * Serializable lets instances pass through Java serialization.
 */
package com.quavaRia.quavaRia.pojo_coach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AzureLoginResponse implements Serializable {

    public AzureLoginResponse(){}

    private String emailId;

    @SerializedName("id_token")
    @Expose
    private String idToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * These are primitives, so if the key is missing from the JSON they stay 0 rather than null.
     */
    @SerializedName("not_before")
    @Expose
    private long notBefore;
    @SerializedName("id_token_expires_in")
    @Expose
    private int idTokenExpiresIn;
    @SerializedName("profile_info")
    @Expose
    private String profileInfo;

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(long notBefore) {
        this.notBefore = notBefore;
    }

    public int getIdTokenExpiresIn() {
        return idTokenExpiresIn;
    }

    public void setIdTokenExpiresIn(int idTokenExpiresIn) {
        this.idTokenExpiresIn = idTokenExpiresIn;
    }

    public String getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(String profileInfo) {
        this.profileInfo = profileInfo;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
