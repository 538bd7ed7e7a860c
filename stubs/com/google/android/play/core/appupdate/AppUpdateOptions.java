// Stand-in for Google Play In-App Updates (com.google.android.play:app-update), not the original
// library. The options of one update flow: its update type and whether asset packs may be deleted.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {

    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    private AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    /** appUpdateType is AppUpdateType.IMMEDIATE or AppUpdateType.FLEXIBLE. */
    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }

    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }

    public static final class Builder {
        private final int appUpdateType;
        private boolean allowAssetPackDeletion;

        private Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public Builder setAllowAssetPackDeletion(boolean allowAssetPackDeletion) {
            this.allowAssetPackDeletion = allowAssetPackDeletion;
            return this;
        }

        public AppUpdateOptions build() {
            return new AppUpdateOptions(appUpdateType, allowAssetPackDeletion);
        }
    }
}
