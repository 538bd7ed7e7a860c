/*
 * Holds one product for the cart: catalogue fields mapped from JSON by Gson, two separate quantity
 * fields, and a productImage string that carries neither Gson annotation. It implements
 * Serializable, so instances can be written with Java serialization. Every field is a String, a
 * boxed value or a primitive, and all of these serialize.
 */
package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes instances serialized earlier fail to read back with
 * InvalidClassException.
 */
public class PlaceOrderModel implements Serializable {

    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productCountryOption")
    @Expose
    private Integer productCountryOption;
    @SerializedName("outOfStock")
    @Expose
    private Boolean outOfStock;
    @SerializedName("isRestricted")
    @Expose
    private Boolean isRestricted;
    @SerializedName("newUntil")
    @Expose
    private String newUntil;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("unitsByBox")
    @Expose
    private Integer unitsByBox;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Boxed, so it is null when the key is absent. productQuantity below is an int read from a
     * different key, and it reads as 0 instead.
     */
    @SerializedName("itemInCartQuantity")
    @Expose
    private Integer itemInCartQuantity;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    private String productImage;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductCountryOption() {
        return productCountryOption;
    }

    public void setProductCountryOption(Integer productCountryOption) {
        this.productCountryOption = productCountryOption;
    }

    /**
     * Returns the boxed value unchanged. Unboxing it in a condition throws NullPointerException
     * when the reply omitted outOfStock.
     */
    public Boolean getOutOfStock() {
        return outOfStock;
    }

    public void setOutOfStock(Boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    /**
     * It may be null, as with getOutOfStock, so Boolean.TRUE.equals on the result avoids an
     * unboxing NullPointerException.
     */
    public Boolean getIsRestricted() {
        return isRestricted;
    }

    public void setIsRestricted(Boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    public String getNewUntil() {
        return newUntil;
    }

    public void setNewUntil(String newUntil) {
        this.newUntil = newUntil;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getUnitsByBox() {
        return unitsByBox;
    }

    public void setUnitsByBox(Integer unitsByBox) {
        this.unitsByBox = unitsByBox;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getItemInCartQuantity() {
        return itemInCartQuantity;
    }

    public void setItemInCartQuantity(Integer itemInCartQuantity) {
        this.itemInCartQuantity = itemInCartQuantity;
    }

    /**
     * It follows the same null rule as getOutOfStock: it is null when "isActive" was absent from
     * the reply.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }
}
