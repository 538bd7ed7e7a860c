package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * quick and easy Toast helper class. its all statics, no need to allocate an instance
 */
public class T {

    /**
     * One Toast is shared by every call, so a new message replaces the one on screen instead of
     * queuing behind it.
     */
    private static Toast mToast;

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * display a short toast
     * @param context - the Context
     * @param str - the message to be toast'd.
     */
    public static void showShort(Context context, CharSequence str) {
        // Only the first call's context builds the Toast; on later calls the context argument is
        // ignored and the existing Toast is reused.
        if (mToast == null) {
            mToast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        } else {
            // Duration is set along with the text because the shared Toast otherwise keeps
            // whatever duration the previous call gave it.
            mToast.setText(str);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * display a short toast
     * @param context - the Context
     * @param resourceId - the resource id of the string to be toast'd.  eg. R.string.hello
     */
    public static void showShort(Context context, int resourceId) {
        if (mToast == null) {
            mToast = Toast.makeText(context, resourceId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(resourceId);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }


    /**
     * display a long toast
     * @param context - the Context
     * @param str - the message to be toast'd.
     */
    public static void showLong(Context context, CharSequence str) {
        if (mToast == null) {
            mToast = Toast.makeText(context, str, Toast.LENGTH_LONG);
        } else {
            mToast.setText(str);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * display a long toast
     * @param context - the Context
     * @param resourceId - the resource id of the string to be toast'd.  eg. R.string.hello
     */
    public static void showLong(Context context, int resourceId) {
        if (mToast == null) {
            mToast = Toast.makeText(context, resourceId, Toast.LENGTH_LONG);
        } else {
            mToast.setText(resourceId);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * display a toast for a given duration.
     * @param context - the Context
     * @param str - the message to be toast'd.
     * @param duration - the duration, {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void show(Context context, CharSequence str, int duration) {
        // duration is handed to the Toast as is, so it should be LENGTH_SHORT or LENGTH_LONG.
        if (mToast == null) {
            mToast = Toast.makeText(context, str, duration);
        } else {
            mToast.setText(str);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    /**
     * display a toast for a given duration.
     * @param context - the Context
     * @param resourceId - the resource id of the string to be toast'd.  eg. R.string.hello
     * @param duration - the duration, {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    public static void show(Context context, int resourceId, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(context, resourceId, duration);
        } else {
            mToast.setText(resourceId);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

}
