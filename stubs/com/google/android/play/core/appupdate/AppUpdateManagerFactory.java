// Stand-in for Google Play In-App Updates (com.google.android.play:app-update), not the original
// library. There is no Play Store here, so the update check answers from a setting:
//
//   Java system property "playcore.update", read on every getAppUpdateInfo() call:
//     absent or "none" -> UpdateAvailability.UPDATE_NOT_AVAILABLE
//     "immediate"      -> UpdateAvailability.UPDATE_AVAILABLE, only AppUpdateType.IMMEDIATE allowed
//     "flexible"       -> UpdateAvailability.UPDATE_AVAILABLE, only AppUpdateType.FLEXIBLE allowed
//     anything else    -> UpdateAvailability.UNKNOWN
//
// startUpdateFlowForResult starts nothing and returns false.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {

    /** The system property the stand-in's update check reads. */
    public static final String PROPERTY = "playcore.update";

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
