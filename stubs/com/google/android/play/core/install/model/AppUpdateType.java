// Stand-in for Google Play In-App Updates (com.google.android.play:app-update), not the original
// library. The two kinds of in-app update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
