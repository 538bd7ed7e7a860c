/*
 * Describes one food item as Gson reads it: identifiers, brand and locale, favorite state, phase
 * rating and allowed phases, nutrient values, serving data, images, ingredients and measurements.
 * Nutrients use mixed types (String, Float and int), and several similar keys map to separate
 * fields, such as servingQty and serving_quantity, or carbohydrate and totalCarbohydrates. The
 * class implements Serializable, so an instance can be passed whole through Java serialization as
 * long as every value it holds is serializable.
 */
package com.quavaRia.quavaRia.pojo.foodModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change stops earlier serialized instances from reading back.
 */
public class FoodBasicModel implements Serializable {


    /**
     * Typed Object, so Gson fills it with whatever the JSON holds, for example a String, a Double,
     * a list or a map. Java serialization of the whole model fails with NotSerializableException
     * if the stored value is not serializable.
     */
    @Expose
    @SerializedName("brandName")
    public Object brandName;
    @Expose
    @SerializedName("locale")
    public String locale;
    @Expose
    @SerializedName("favoriteId")
    public String favoriteId;
    /**
     * Boxed, so it is null when the key is absent, and getFavorite returns it unchanged.
     */
    @Expose
    @SerializedName("favorite")
    public Boolean favorite;
    @Expose
    @SerializedName("macroCode")
    public ArrayList<String> macroCode;
    @Expose
    @SerializedName("macroCategory")
    public String macroCategory;
    @Expose
    @SerializedName("productCategory")
    public String productCategory;
    @Expose
    @SerializedName("productGroup")
    public String productGroup;
    @Expose
    @SerializedName("foodName")
    public String foodName;
    @Expose
    @SerializedName("foodId")
    public String foodId;
    @Expose
    @SerializedName("fiber")
    public String fiber;
    @Expose
    @SerializedName("cholesterol")
    public String cholesterol;
    @Expose
    @SerializedName("sodium")
    public String sodium;
    @Expose
    @SerializedName("phaseRating")
    public String phaseRating;
    /**
     * Null rather than empty when the reply omits it, so callers must check it before calling
     * contains.
     */
    @Expose
    @SerializedName("phaseAllowed")
    public ArrayList<Integer> phaseAllowed;
    /**
     * Starts as an empty list, because Gson builds this class through its no-argument constructor
     * and keeps the initializer when the key is absent. An explicit JSON null or
     * setIngredients(null) still replaces it with null. Java serialization writes each
     * IngredientsModel as well.
     */
    @Expose
    @SerializedName("ingredients")
    public ArrayList<IngredientsModel> ingredients = new ArrayList<>();
    @SerializedName("measurements")
    public List<MeasurementsModel> measurements;
    @Expose
    @SerializedName("servingUnit")
    public String servingUnit;
    @Expose
    @SerializedName("servingQty")
    public String servingQty;
    @Expose
    @SerializedName("calories")
    public String calories;
    @SerializedName("saturated_fat")
    public int saturatedFat;
    @SerializedName("type")
    public String type;
    @SerializedName("highres_image")
    public String highresImage;
    @SerializedName("thumbnail_image")
    public String thumbnailImage;
    @SerializedName("potassium")
    public int potassium;
    @SerializedName("serving_weight")
    public int servingWeight;
    /**
     * Bound to "serving_quantity", a separate key from "servingQty" above, and nothing keeps the
     * two fields in step.
     */
    @SerializedName("serving_quantity")
    public int servingQuantity;
    @Expose
    @SerializedName("carbohydrate")
    public String carbohydrate;
    /**
     * "public" is a Java keyword and cannot name a field, so the annotation binds that key to
     * isPublic. A missing key reads as false.
     */
    @Expose
    @SerializedName("public")
    public boolean isPublic;

    @Expose
    @SerializedName("created_at")
    public String createdAt;

    /**
     * These three Floats come from keys separate from the String carbohydrate, so
     * totalCarbohydrates and carbohydrate can each be set while the other is null.
     */
    @Expose
    @SerializedName("totalCarbohydrates")
    public Float totalCarbohydrates;
    @Expose
    @SerializedName("protein")
    public Float protein;
    @Expose
    @SerializedName("totalFat")
    public Float totalFat;

    @Expose
    @SerializedName("photoThumbnail")
    public String photoThumbnail;
    @Expose
    @SerializedName("nixItemId")
    public String nixItemId;
    /**
     * Bound to the JSON key "id", and both getmId and getId return it.
     */
    @Expose
    @SerializedName("id")
    public String mId;
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("sugar")
    public String mSugar;

    @SerializedName("note")
    public String note;


    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }


    public String getNixItemId() {

        // Returns "" in place of null without storing it, so the field stays null for
        // serialization while callers can still call string methods on the result.
        return nixItemId == null ? "" : nixItemId;
    }

    public void setNixItemId(String nixItemId) {
        this.nixItemId = nixItemId;
    }

    public String getPhotoThumbnail() {
        return photoThumbnail;
    }

    public void setPhotoThumbnail(String photoThumbnail) {
        this.photoThumbnail = photoThumbnail;
    }

    public String getServingQty() {
        return servingQty;
    }

    public void setServingQty(String servingQty) {
        this.servingQty = servingQty;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    /**
     * Returns the raw Object, so callers must check its runtime type before casting.
     */
    public Object getBrandName() {
        return brandName;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public Float getTotalFat() {
        return totalFat;
    }

    public void setTotalFat(Float totalFat) {
        this.totalFat = totalFat;
    }

    public Float getProtein() {
        return protein;
    }

    public void setProtein(Float protein) {
        this.protein = protein;
    }

    public Float getTotalCarbohydrates() {
        return totalCarbohydrates;
    }

    public void setTotalCarbohydrates(Float totalCarbohydrates) {
        this.totalCarbohydrates = totalCarbohydrates;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getMacroCategory() {
        return macroCategory;
    }

    public void setMacroCategory(String macroCategory) {
        this.macroCategory = macroCategory;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * It may be null, so using the result directly in an if unboxes it and throws
     * NullPointerException.
     */
    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the stored list itself, which is null when the key was absent. Changes made through
     * it alter this model.
     */
    public List<MeasurementsModel> getMeasurements() {
        return measurements;
    }

    public void setMeasurements(List<MeasurementsModel> measurements) {
        this.measurements = measurements;
    }

    public ArrayList<IngredientsModel> getIngredients() {
        return ingredients;
    }

    public void setIngredients(ArrayList<IngredientsModel> ingredients) {
        this.ingredients = ingredients;
    }

    public ArrayList<Integer> getPhaseAllowed() {
        return phaseAllowed;
    }

    public void setPhaseAllowed(ArrayList<Integer> phaseAllowed) {
        this.phaseAllowed = phaseAllowed;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public String getmSugar() {
        return mSugar;
    }

    public void setmSugar(String mSugar) {
        this.mSugar = mSugar;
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

    public String getSodium() {
        return sodium;
    }

    public void setSodium(String sodium) {
        this.sodium = sodium;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public String getmId() {
        return mId;
    }

    /**
     * Returns the same value as getmId, because both read mId, so a setmId call changes what
     * either one returns.
     */
    public String getId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHighresImage() {
        return highresImage;
    }

    public void setHighresImage(String highresImage) {
        this.highresImage = highresImage;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public int getPotassium() {
        return potassium;
    }

    public void setPotassium(int potassium) {
        this.potassium = potassium;
    }

    public int getSaturatedFat() {
        return saturatedFat;
    }

    public void setSaturatedFat(int saturatedFat) {
        this.saturatedFat = saturatedFat;
    }

    public int getServingWeight() {
        return servingWeight;
    }

    public void setServingWeight(int servingWeight) {
        this.servingWeight = servingWeight;
    }

    public String getServingUnit() {
        return servingUnit;
    }

    public void setServingUnit(String servingUnit) {
        this.servingUnit = servingUnit;
    }


    /**
     * Returns the int from "serving_quantity", while getServingQty returns the separate text value
     * from "servingQty".
     */
    public int getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(int servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public ArrayList<String> getMacroCode() {
        return macroCode;
    }

    public void setMacroCode(ArrayList<String> macroCode) {
        this.macroCode = macroCode;
    }
}
