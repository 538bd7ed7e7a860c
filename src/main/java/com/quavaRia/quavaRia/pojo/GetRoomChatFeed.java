package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Messages of one chat thread (1.0/thread/{threadId}).
 */
public class GetRoomChatFeed {

    @SerializedName("messages")
    @Expose
    private ArrayList<Chat> messages = new ArrayList<>();

    public ArrayList<Chat> getMessages() {
        return messages;
    }

    public static class Chat {
        /**
         * Account id of the sender.
         */
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("content")
        @Expose
        private String content;
        /**
         * Creation time as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
         */
        @SerializedName("created")
        @Expose
        private String created;
        /**
         * Date label shown above the message. Filled in by the app from created, not sent by the
         * server.
         */
        private String tag;

        public String getAccount() {
            return account;
        }

        public String getContent() {
            return content;
        }

        public String getCreated() {
            return created;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
