/*
 * Delivers a picked date to the listener as a string.
 */
package com.quavaRia.quavaRia.callbacks;

public interface DatePickerCallback {
    void onDateSetCallBack(String value);
}
