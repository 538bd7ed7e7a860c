package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Facts about the installed app package.
 */
public class PackageUtil {

    private PackageUtil() {
    }

    /**
     * The app's version name (e.g. "2.3.1"), or "" when the package cannot be read or has none.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PackageUtil", "Package not found", e);
            return "";
        }
    }
}
