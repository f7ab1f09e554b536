/*
 * Lets a successful update-info task report back to the single controller passed at construction,
 * with onSuccess as the only entry point.
 */
package app.update;

/**
 * Forwards install status 11 reported for an update to the controller.
 */
public final class ForcedUpdateListener implements com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo> {
    public final ForcedUpdateController host;

    public ForcedUpdateListener(ForcedUpdateController host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(com.google.android.play.core.appupdate.AppUpdateInfo result) {
        ForcedUpdateController controller = host;
        com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = result;
        // Every other status is dropped, so the controller is never called with it.
        if (updateInfo.installStatus() == 11) {
            controller.updateInstallStatus(updateInfo.installStatus());
        }
    }
}
