/*
 * Declares no fields or methods, so the class has no behavior of its own.
 */
package com.quavaRia.quavaRia.utils;

public class EnableBluetooth {
}
