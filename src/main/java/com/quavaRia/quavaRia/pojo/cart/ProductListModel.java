package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holder of the pre-order product type. The product list endpoint
 * (1.0/ip/preorder/product) returns a bare array of Products.
 *
 * Products is an inner (non-static) class, so a product is created as
 * new ProductListModel().new Products(). Both classes are Serializable because a product is
 * passed to the detail screen as the "model" extra, which also serializes its outer instance.
 */
public class ProductListModel implements Serializable {

    public class Products implements Serializable {
        @SerializedName("productCode")
        @Expose
        public String productCode;
        @SerializedName("productName")
        @Expose
        public String productName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("imageUrl")
        @Expose
        public String imageUrl;
        /**
         * "Available", "Out of Stock" or "Not Available".
         */
        @SerializedName("status")
        @Expose
        public String status;
        /**
         * True when the product is restricted for the dieter's phase.
         */
        @SerializedName("isRestricted")
        @Expose
        public boolean isRestricted;
        /**
         * 1 for products sold in Canada, 2 for the United States.
         */
        @SerializedName("productCountryOption")
        @Expose
        private int productCountryOption;
        /**
         * Quantity in the cart; 0 when the product is not in it.
         */
        @SerializedName("productQuantity")
        @Expose
        private int productQuantity;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getStatus() {
            return status;
        }

        public int getProductCountryOption() {
            return productCountryOption;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }
    }
}
