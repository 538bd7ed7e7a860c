package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The meal slots of the journal (breakfast, lunch, dinner, snack). The screens build it from a
 * fixed JSON string using the keys "main_list", "id", "tag", "tagValue" and "name".
 */
public class AddJurnalModel implements Serializable {

    @SerializedName("main_list")
    @Expose
    public ArrayList<MainList> main_list = new ArrayList<>();

    public ArrayList<MainList> getMain_list() {
        return main_list;
    }

    /**
     * One meal slot. Passed whole to the journal edit screen as the "model2" extra.
     */
    public static class MainList implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Meal type sent to the server, for example "breakfast". An empty tag means the slot is
         * not available.
         */
        @SerializedName("tag")
        @Expose
        public String tag;
        /**
         * Number of meal entries for the slot as text ("0", "1" or "2"); callers parse it as an
         * int.
         */
        @SerializedName("tagValue")
        @Expose
        private String tagValue;
        @SerializedName("name")
        @Expose
        private String name;

        public String getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }

        public String getTagValue() {
            return tagValue;
        }

        public void setTagValue(String tagValue) {
            this.tagValue = tagValue;
        }

        public String getName() {
            return name;
        }
    }
}
