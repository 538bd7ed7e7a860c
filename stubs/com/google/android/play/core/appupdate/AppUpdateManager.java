// Stand-in for Google Play In-App Updates (com.google.android.play:app-update), not the original
// library. There is no Play Store here: the update check answers from the system property
// "playcore.update" (see AppUpdateManagerFactory), and no update flow is ever started.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {

    private static final String TAG = "AppUpdateManager";

    AppUpdateManager() {
    }

    /** A completed Task with the answer for the current value of the "playcore.update" property. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        String setting = System.getProperty(AppUpdateManagerFactory.PROPERTY, "none").trim();
        AppUpdateInfo info;
        switch (setting) {
            case "none":
            case "":
                info = new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, false, false);
                break;
            case "immediate":
                info = new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, true, false);
                break;
            case "flexible":
                info = new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, false, true);
                break;
            default:
                Log.w(TAG, "Unknown " + AppUpdateManagerFactory.PROPERTY + " value: " + setting);
                info = new AppUpdateInfo(UpdateAvailability.UNKNOWN, false, false);
                break;
        }
        return Tasks.forResult(info);
    }

    /**
     * Would start Play's update screen. With no Play Store here nothing is started and false is
     * returned, so no result ever comes back under requestCode.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity,
            AppUpdateOptions options, int requestCode) throws IntentSender.SendIntentException {
        Log.i(TAG, "No Play Store: update flow (type " + options.appUpdateType() + ") not started for " + appUpdateInfo);
        return false;
    }
}
