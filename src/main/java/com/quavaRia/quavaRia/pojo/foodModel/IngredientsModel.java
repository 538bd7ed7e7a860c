/*
 * Holds one ingredient as Gson decodes it from a JSON object, with each field bound to its key by
 * @SerializedName. Nutrient amounts arrive as strings and serving figures as numbers. Nested data
 * comes in as a MetadataModel and a list of MeasurementsModel. The first block of fields is
 * reached through getters and setters, while most of the later @Expose-marked fields are public
 * and read directly. When Gson is built to exclude fields without @Expose, only the annotated
 * fields are mapped.
 */
package com.quavaRia.quavaRia.pojo.foodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IngredientsModel implements Serializable {

    /**
     * Nested object whose restricted flag is reached with getMetadata().getIp().getRestricted().
     * Either step can return null when the key is missing from the JSON.
     */
    @SerializedName("metadata")
    private MetadataModel metadata;
    /**
     * Nutrient values from here through calories are kept as the strings sent, so any arithmetic
     * must parse them first and handle null or non-numeric text.
     */
    @SerializedName("sodium")
    private String sodium;
    @SerializedName("sugar")
    private String sugar;
    @SerializedName("fiber")
    private String fiber;
    @SerializedName("cholesterol")
    private String cholesterol;
    /**
     * The field carries an m prefix but maps to the total_fat key, and it is read and written
     * through getTotalFat and setTotalFat.
     */
    @SerializedName("total_fat")
    private String mTotalFat;
    @SerializedName("carbohydrate")
    private String carbohydrate;
    @SerializedName("saturated_fat")
    private String saturatedFat;
    @SerializedName("protein")
    private String protein;
    @SerializedName("calories")
    private String calories;
    /**
     * Primitive double, so a missing serving key leaves it at 0 rather than null.
     */
    @SerializedName("serving")
    private double serving;
    @SerializedName("type")
    private String type;
    @SerializedName("ingredient_id")
    private String ingredientId;
    /**
     * Null when the JSON has no measurements array. The getter hands back this same list object,
     * so changes made through it show up in this model.
     */
    @SerializedName("measurements")
    private ArrayList<MeasurementsModel> measurements;
    @SerializedName("serving_unit")
    private String servingUnit;
    @SerializedName("serving_quantity")
    private String servingQuantity;
    /**
     * Stored as a float but read back through getDisplayUnit as an int.
     */
    @SerializedName("display_unit")
    private float displayUnit;
    @SerializedName("name")
    private String name;

    public boolean isCheck = false;

    //phase
    @Expose
    @SerializedName("ingredientImage")
    public String ingredientImage;
    /**
     * Boxed, like isRestricted and isApproved below, so it is null when the key is absent, and
     * unboxing it to an int or boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("phase")
    public Integer phase;
    @Expose
    @SerializedName("note")
    public String note;
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("phaseAllowed")
    public ArrayList<Integer> phaseAllowed;

    @Expose
    @SerializedName("macro_type")
    public String macroType;
    /**
     * macro_serving, available_carbohydrate, net_carbs and serving_weight are primitive floats, so
     * a missing key reads as 0.
     */
    @Expose
    @SerializedName("macro_serving")
    public float macroServing;
    /**
     * Stays null unless the JSON supplies macro_code or setMacroCode is called, and getMacroCode
     * returns that null as is.
     */
    @Expose
    @SerializedName("macro_code")
    private List<Float> macroCode = null;
    @Expose
    @SerializedName("available_carbohydrate")
    public float availableCarbohydrate;
    @Expose
    @SerializedName("net_carbs")
    public float netCarbs;
    @Expose
    @SerializedName("is_restricted")
    public Boolean isRestricted;
    @Expose
    @SerializedName("is_approved")
    public Boolean isApproved;
    //nix food parameter
    @Expose
    @SerializedName("nix_item_id")
    public String nixItemId;
    @Expose
    @SerializedName("photo_highres")
    public String photoHighres;
    @Expose
    @SerializedName("serving_weight")
    public float servingWeight;
    @Expose
    @SerializedName("category")
    public String category;
    @Expose
    @SerializedName("thumbnail_image")
    public String thumbnailImage;

    @Expose
    @SerializedName("product_group")
    public String productGroup;
    @Expose
    @SerializedName("product_subcategory")
    public String productSubcategory;
    @Expose
    @SerializedName("product_category")
    public String productCategory;

    //phase rating
    @Expose
    @SerializedName("phase_category")
    public String phaseCategory;
    @Expose
    @SerializedName("phase_rating")
    public String phaseRating;
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MetadataModel getMetadata() {
        return metadata;
    }

    public void setMetadata(MetadataModel metadata) {
        this.metadata = metadata;
    }

    public String getSodium() {
        return sodium;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getFiber() {
        return fiber;
    }

    public void setFiber(String fiber) {
        this.fiber = fiber;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public String getTotalFat() {
        return mTotalFat;
    }

    public void setTotalFat(String mTotalFat) {
        this.mTotalFat = mTotalFat;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public String getSaturatedFat() {
        return saturatedFat;
    }

    public void setSaturatedFat(String saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public double getServing() {
        return serving;
    }

    public void setServing(double serving) {
        this.serving = serving;
    }

    public String getIngredientId() {
        return ingredientId;
    }

    public void setIngredientId(String ingredientId) {
        this.ingredientId = ingredientId;
    }

    public ArrayList<MeasurementsModel> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(ArrayList<MeasurementsModel> measurements) {
        this.measurements = measurements;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public String getServingUnit() {
        return servingUnit;
    }

    public void setServingUnit(String servingUnit) {
        this.servingUnit = servingUnit;
    }

    /**
     * The cast truncates toward zero and drops the fraction: a display_unit of 2.7 returns 2, and
     * -1.5 returns -1.
     */
    public int getDisplayUnit() {
        return (int) displayUnit;
    }

    public void setDisplayUnit(float displayUnit) {
        this.displayUnit = displayUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Float> getMacroCode() {
        return macroCode;
    }

    public void setMacroCode(List<Float> macroCode) {
        this.macroCode = macroCode;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }
}
