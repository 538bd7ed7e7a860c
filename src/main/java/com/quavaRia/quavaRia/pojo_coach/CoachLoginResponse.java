package com.quavaRia.quavaRia.pojo_coach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to the coach's Azure sign-in (1.0/token/azurelogin): the coach account and its API
 * token. accountId is null when the sign-in was refused.
 */
public class CoachLoginResponse implements Serializable {

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }
}
