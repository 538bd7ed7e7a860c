/*
 * Gson fills one instance per category object in the pre-order category response; the class only
 * exposes id, name and imageUrl through getters, and each is null when its key is missing.
 */
package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pre-order product category (1.0/ip/preorder/category).
 */
public class ProductCategoryList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
