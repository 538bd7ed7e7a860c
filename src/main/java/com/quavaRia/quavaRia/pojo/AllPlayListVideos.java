/*
 * Maps a playlist's videos from JSON; each video carries a delay, an order and text fields such as
 * an image URL and metadata.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllPlayListVideos {

    @SerializedName("videos")
    public List<Videos> videos;
    public ErrorModel errorModel;

    public static class Videos {

        @SerializedName("delay")
        public int delay;

        @SerializedName("description")
        public String description;

        @SerializedName("id")
        public String id;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("meta_data")
        public String metaData;

        @SerializedName("name")
        public String name;

        @SerializedName("order")
        public int order;

        @SerializedName("playlist")
        public String playlist;
    }
}
