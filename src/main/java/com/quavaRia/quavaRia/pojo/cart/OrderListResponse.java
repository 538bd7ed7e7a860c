/*
 * Gson reads an account's pre-order history into a list of Order objects, each with its status,
 * date, notes and the Product lines ordered. Order and Product are Serializable, so an order and
 * its products can travel together as one Intent extra.
 */
package com.quavaRia.quavaRia.pojo.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pre-order history of an account (1.0/ip/preorder/{id}/orders).
 */
public class OrderListResponse {

    /**
     * Has no initializer, so getOrders returns null when the response lacks the orders key;
     * callers must check it before looping.
     */
    @SerializedName("orders")
    @Expose
    private ArrayList<Order> orders;

    public ArrayList<Order> getOrders() {
        return orders;
    }

    /**
     * One order. Passed to the order summary screen as the "model" extra.
     */
    public static class Order implements Serializable {
        @SerializedName("orderId")
        @Expose
        private String orderId;
        /**
         * For example "pending", "processed" or "delivered".
         */
        @SerializedName("orderStatus")
        @Expose
        private String orderStatus;
        /**
         * UTC time as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
         */
        @SerializedName("orderDate")
        @Expose
        private String orderDate;
        @SerializedName("orderNotes")
        @Expose
        private String orderNotes;
        /**
         * Starts as an empty list, so an order whose JSON has no products key still gives an empty
         * list from getProducts.
         */
        @SerializedName("products")
        @Expose
        private ArrayList<Product> products = new ArrayList<>();

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderNotes() {
            return orderNotes;
        }

        public ArrayList<Product> getProducts() {
            return products;
        }
    }

    /**
     * Must stay Serializable, because Order holds these in its products list and serializing an
     * Order writes them too; a non-serializable element would make that fail.
     */
    public static class Product implements Serializable {
        @SerializedName("productName")
        @Expose
        private String productName;
        @SerializedName("productQuantity")
        @Expose
        private int productQuantity;

        public String getProductName() {
            return productName;
        }

        public int getProductQuantity() {
            return productQuantity;
        }
    }
}
