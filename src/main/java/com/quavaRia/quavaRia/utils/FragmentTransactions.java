package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment swaps inside an activity's container.
 */
public class FragmentTransactions {

    private FragmentTransactions() {
    }

    /**
     * Replaces whatever is in the container with the fragment under the given tag. With
     * addToBackStack the swap is recorded (under the same tag), so back brings the previous
     * fragment back. The context must be, or wrap, a FragmentActivity; otherwise nothing happens.
     */
    public static void replaceFragmnet(Context context, Fragment fragment, String tag, int containerId,
                                       boolean addToBackStack) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || fragment == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Callers also swap fragments from network callbacks, which may arrive after the state
        // was saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment currently shown in the container, or null.
     */
    public static Fragment getCurrentFragment(Context context, int containerId) {
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    private static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
