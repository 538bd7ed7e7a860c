// Stand-in for Google Play In-App Updates (com.google.android.play:app-update), not the original
// library. The answer to an update check: the availability and which update types are allowed.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

public final class AppUpdateInfo {

    private final int updateAvailability;
    private final boolean immediateAllowed;
    private final boolean flexibleAllowed;

    AppUpdateInfo(int updateAvailability, boolean immediateAllowed, boolean flexibleAllowed) {
        this.updateAvailability = updateAvailability;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** One of the UpdateAvailability constants. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** appUpdateType is AppUpdateType.IMMEDIATE or AppUpdateType.FLEXIBLE. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        if (appUpdateType == AppUpdateType.IMMEDIATE) {
            return immediateAllowed;
        }
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            return flexibleAllowed;
        }
        return false;
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{availability=" + updateAvailability + ", immediate=" + immediateAllowed
                + ", flexible=" + flexibleAllowed + "}";
    }
}
