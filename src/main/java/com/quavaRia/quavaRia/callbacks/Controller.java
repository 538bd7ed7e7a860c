/*
 * Single-method hook that passes one string value back to whoever registered it.
 */
package com.quavaRia.quavaRia.callbacks;

public interface Controller {
    void callback(String value);
}
