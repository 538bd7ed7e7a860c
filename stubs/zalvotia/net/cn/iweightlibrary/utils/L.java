/*
 * Stand-in for L, the log helper of the Zalvotia iweightlibrary scale SDK (not the original).
 * Writes error-level lines to android.util.Log.
 */
package zalvotia.net.cn.iweightlibrary.utils;

import android.util.Log;

public final class L {

    private static final String DEFAULT_TAG = "iweightlibrary";

    private L() {
    }

    public static void e(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag == null ? DEFAULT_TAG : tag, String.valueOf(message));
    }
}
