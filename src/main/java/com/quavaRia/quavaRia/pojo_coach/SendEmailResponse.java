/*
 * Holds the noteId and leadId that Gson reads from a reply, as public fields.
 */
package com.quavaRia.quavaRia.pojo_coach;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendEmailResponse {

    @SerializedName("noteId")
    @Expose
    public String noteId;

    @SerializedName("leadId")
    @Expose
    public String leadId;
}
