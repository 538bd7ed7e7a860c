/*
 * Gson target for a recipe list reply: a pagination object and a list of Recipes, each with
 * nutrition totals, name, id, notes, serving text and ingredients. Recipes exposes its fields both
 * directly and through get/set pairs that only copy values, so either route reads the same state.
 * Pagination declares no fields, so whatever the reply holds under that key is read and dropped.
 */
package com.quavaRia.quavaRia.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;

import java.util.ArrayList;
import java.util.List;

public class ReceipeResponse
{

    /**
     * Null when the key is missing; otherwise an empty object, since Pagination has no fields to
     * fill.
     */
    @Expose
    @SerializedName("pagination")
    public Pagination mPagination;
    /**
     * Null rather than empty when the reply has no "recipes" key.
     */
    @Expose
    @SerializedName("recipes")
    public ArrayList<Recipes> mRecipes;

    public static class Recipes{

        /**
         * Maps the JSON key "public" to isPublic. A missing key reads as false.
         */
        @Expose
        @SerializedName("public")
        public boolean isPublic;
        @Expose
        @SerializedName("serving")
        public String mServing;
        public String getmServing() {
            return mServing;
        }

        public void setmServing(String mServing) {
            this.mServing = mServing;
        }
        /**
         * Notes text has no accessor pair, so callers read the field directly.
         */
        @Expose
        @SerializedName("notes")
        public String mNotes;
        /**
         * Declared as List, so the setter accepts any List implementation. Gson fills it with an
         * ArrayList.
         */
        @Expose
        @SerializedName("ingredients")
        public List<IngredientsModel> mIngredients;
        public List<IngredientsModel> getmIngredients()
        {
            return mIngredients;
        }

        public void setmIngredients(List<IngredientsModel> mIngredients)
        {
            this.mIngredients = mIngredients;
        }
        /**
         * Primitive floats: an absent nutrient reads as 0, so a missing value cannot be told apart
         * from a real zero.
         */
        @Expose
        @SerializedName("total_fat")
        public float mTotalFat;
        @Expose
        @SerializedName("carbohydrate")
        public float mCarbohydrate;
        @Expose
        @SerializedName("sugar")
        public float mSugar;
        @Expose
        @SerializedName("fiber")
        public float mFiber;
        @Expose
        @SerializedName("cholesterol")
        public float mCholesterol;
        @Expose
        @SerializedName("sodium")
        public float mSodium;
        /**
         * Unlike the other totals, mProtein has no getter or setter, so callers use the field
         * itself.
         */
        @Expose
        @SerializedName("protein")
        public float mProtein;
        @Expose
        @SerializedName("calories")
        public float mCalories;
        @Expose
        @SerializedName("created_at")
        public String mCreatedAt;
        @Expose
        @SerializedName("name")
        public String mName;
        @Expose
        @SerializedName("id")
        public String mId;
        public float getmTotalFat()
        {
            return mTotalFat;
        }

        public void setmTotalFat(float mTotalFat)
        {
            this.mTotalFat = mTotalFat;
        }

        public float getmCarbohydrate() {
            return mCarbohydrate;
        }

        public void setmCarbohydrate(float mCarbohydrate) {
            this.mCarbohydrate = mCarbohydrate;
        }

        public float getmSugar() {
            return mSugar;
        }

        public void setmSugar(float mSugar) {
            this.mSugar = mSugar;
        }

        public float getmFiber() {
            return mFiber;
        }

        public void setmFiber(float mFiber) {
            this.mFiber = mFiber;
        }

        public float getmCholesterol() {
            return mCholesterol;
        }

        public void setmCholesterol(float mCholesterol) {
            this.mCholesterol = mCholesterol;
        }

        public float getmSodium() {
            return mSodium;
        }

        public void setmSodium(float mSodium) {
            this.mSodium = mSodium;
        }

        public float getmCalories() {
            return mCalories;
        }

        public void setmCalories(float mCalories) {
            this.mCalories = mCalories;
        }

        public String getmCreatedAt() {
            return mCreatedAt;
        }

        public void setmCreatedAt(String mCreatedAt) {
            this.mCreatedAt = mCreatedAt;
        }

        /**
         * Returns the isPublic field; Java allows the method and the field to share a name.
         */
        public boolean isPublic() {
            return isPublic;
        }

        public void setPublic(boolean aPublic) {
            isPublic = aPublic;
        }

        public String getmId() {
            return mId;
        }

        public void setmId(String mId) {
            this.mId = mId;
        }

        public String getmName() {
            return mName;
        }

        public void setmName(String mName) {
            this.mName = mName;
        }
    }
    public static class Pagination {

    }
}
