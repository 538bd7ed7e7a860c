/*
 * Wraps Android Log and Toast behind a DEBUG switch. Each log method writes under the given tag
 * only when DEBUG is on and the message is non-null.
 */
package com.app.basestructure.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Lg {
    private static boolean DEBUG = true;

    public static void i(String className, String message) {
        if (DEBUG && message != null)
            Log.i(className, message);
    }

    public static void e(String className, String message) {
        if (DEBUG && message != null)
            Log.e(className, message);
    }

    public static void d(String className, String message) {
        if (DEBUG && message != null)
            Log.d(className, message);
    }

    public static void w(String className, String message) {
        if (DEBUG && message != null)
            Log.w(className, message);
    }

    public static void showToast(Context mContext, String msg) {
        // Unlike the log methods, this does not check for a null message.
        if (DEBUG)
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
