/*
 * Maps a "macros" array in which each entry pairs a target quantity and a consumed amount, both
 * strings. Each entry also holds a nested object describing the macro by id, unit, code and name.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsumedGoalModel {


    @SerializedName(value = "macros")
    @Expose
    public ArrayList<MacroDetail> macroList;

    public class MacroDetail {

        @SerializedName(value = "quantity")
        @Expose
        public String quantity;

        @SerializedName(value = "consumed")
        @Expose
        public String consumed;

        /**
         * The JSON key is "type", but it holds the whole MacroDetails object rather than a plain
         * type value.
         */
        @SerializedName(value = "type")
        @Expose
        public MacroDetails macroDetails;
    }


    public class MacroDetails {

        @SerializedName(value = "id")
        @Expose
        public String id;

        @SerializedName(value = "unit")
        @Expose

        public String unit;

        @SerializedName(value = "code")
        @Expose
        public String code;

        @SerializedName(value = "name")
        @Expose
        public String name;


    }
}
