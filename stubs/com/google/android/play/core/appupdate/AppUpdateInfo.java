// Stand-in for Play Core's in-app updates (com.google.android.play:core), not served here: it is published
// only on Google's own repository and talks to the Play Store app. Only the members the app calls.
package com.google.android.play.core.appupdate;

/** Whether the Play Store offers a newer version of the app, and which update types it allows. */
public class AppUpdateInfo {

    private final int updateAvailability;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;
    private final int installStatus;

    public AppUpdateInfo(int updateAvailability, boolean flexibleAllowed, boolean immediateAllowed, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** The state of an update download already started (an InstallStatus value). */
    public int installStatus() {
        return installStatus;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return appUpdateType == com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
            ? flexibleAllowed : immediateAllowed;
    }
}
