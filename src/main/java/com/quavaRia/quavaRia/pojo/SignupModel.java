/*
 * Gson target for a sign-up reply: user id, names, email and token, plus an error holder.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

public class SignupModel {

    @SerializedName("id")
    public String id;
    @SerializedName("firstName")
    public String firstname;
    @SerializedName("lastName")
    public String lastname;
    @SerializedName("email")
    public String email;
    @SerializedName("token")
    public String token;

    /**
     * Read under the key "errorModel", since it has no SerializedName.
     */
    public ErrorModel errorModel;


}
