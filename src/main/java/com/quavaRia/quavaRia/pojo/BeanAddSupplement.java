/*
 * Pairs a supplement name with a quantity that may be null.
 */
package com.quavaRia.quavaRia.pojo;

public class BeanAddSupplement {
    public String supplement;
    public Integer quantity;
}
