package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The video playlists (1.0/ip/video/playlist). The server sends a bare array; the caller wraps it
 * as {allPlyalist:[...]} before parsing, hence the key.
 */
public class VideoPlaylistResponse {

    @SerializedName("allPlyalist")
    @Expose
    public ArrayList<PlayList> allPlaylist;

    public static class PlayList {
        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * Tab the playlist belongs to: "ictv", "cooking" or "fitness".
         */
        @SerializedName("type")
        @Expose
        public String type;
    }
}
