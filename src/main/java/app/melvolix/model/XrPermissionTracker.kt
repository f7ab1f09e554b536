/*
 * Sends XR permission drawer tap events through the tracking manager and token inherited from
 * BackNavTracker.
 */
package app.melvolix.model

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Tracks the user's taps in the XR permission drawer.
 */
class XrPermissionTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), XrTracker {

    /**
     * Logs a TAP event tagged with the current transaction id from trackingInfo.
     */
    fun trackCameraAccessEnabled() {
        wfTrackingManager.trackSimpleEvent(
            "VIR_CAMERA_OS_ACCESS_ENABLED", TrackingAction.TAP, "XrPermissionDrawer",
            trackingInfo.transactionId
        )
    }
}
