/*
 * Gson target for a resources object holding a list of name/text pairs.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TimeZoneDataResponse {
  @SerializedName("resources")
    public Resources resources;

  public static class Resources {
      @SerializedName("string")
      public ArrayList<String> string;
  }


     /**
      * This nested String shadows java.lang.String inside the class, so the ArrayList<String> in
      * Resources holds these pairs and the fields spell out java.lang.String.
      */
     public static class String {
        @SerializedName("name")
        public java.lang.String name;

        @SerializedName("text")
        public java.lang.String text;
    }
}
