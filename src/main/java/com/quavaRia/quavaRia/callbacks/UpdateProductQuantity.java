/*
 * Host hooks to add, subtract or remove a cart product; only adding passes the row position.
 */
package com.quavaRia.quavaRia.callbacks;

import com.quavaRia.quavaRia.pojo.cart.ProductListModel;

public interface UpdateProductQuantity {
    void addProduct(ProductListModel.Products product, int pos);
    void removeProduct(ProductListModel.Products product);
    void substractProduct(ProductListModel.Products product);

}
