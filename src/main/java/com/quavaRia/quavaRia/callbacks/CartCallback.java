/*
 * Callbacks a cart view fires on item add, removal and order placement.
 */
package com.quavaRia.quavaRia.callbacks;

public interface CartCallback {
    void addItemCart();
    void removeItemCart();
    void placeOrder(String price);
}
