/*
 * Describes one serving option of an ingredient as Gson decodes it, pairing a unit and quantity
 * with a weight and a set of macro values kept as strings.
 */
package com.quavaRia.quavaRia.pojo.foodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeasurementsModel implements Serializable {

    @SerializedName("serving_unit")
    private String servingUnit;
    private boolean isCheck = false;
    @SerializedName("serving_quantity")
    private String servingQuantity;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts at 1.0. Gson fills this class through its no-argument constructor, so a measurement
     * without serving_weight keeps 1.0 rather than 0.
     */
    @SerializedName("serving_weight")
    private float servingWeight = 1.0f;

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    /**
     * Truncates toward zero: 1.0 gives 1, 28.35 gives 28, and 0.5 gives 0.
     */
    public int getServingWeight() {
        return (int) servingWeight;
    }

    public void setServingWeight(float servingWeight) {
        this.servingWeight = servingWeight;
    }

    public String getServingUnit() {
        return servingUnit;
    }

    public void setServingUnit(String servingUnit) {
        this.servingUnit = servingUnit;
    }

    //phase scoring parameter
    @Expose
    @SerializedName("macroType")
    public String macroType;
    /**
     * This field and its phase-scoring neighbours use camelCase JSON keys, unlike the snake_case
     * keys above, and they hold numeric values as strings.
     */
    @Expose
    @SerializedName("netCarbs")
    public String netCarbs;
    @Expose
    @SerializedName("protein")
    public String protein;
    @Expose
    @SerializedName("fiber")
    public String fiber;
    @Expose
    @SerializedName("carbs")
    public String carbs;
    @Expose
    @SerializedName("macroServing")
    public String macroServing;
    @Expose
    @SerializedName("fat")
    public String fat;
    @Expose
    @SerializedName("calories")
    public String calories;
}
