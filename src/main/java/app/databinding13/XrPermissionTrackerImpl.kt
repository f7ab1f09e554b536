/*
 * Sends primer analytics events through the tracking manager inherited from BackNavTracker. Each
 * method fires one simple event with the TAP action, the XrPermissionDrawer screen name and the
 * transaction ID from trackingInfo, differing only in event name.
 */
package app.databinding13

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class XrPermissionTrackerImpl(
        wfTrackingManager: TrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), XrPermissionTracker {

    /**
     * Accept tap while the primer is not in the declined state.
     */
    override fun trackAcceptClicked() =
            wfTrackingManager.trackSimpleEvent(
                    "VIR_CAMERA_ACCESS_MODAL_ACCEPT",
                    TrackingAction.TAP,
                    "XrPermissionDrawer",
                    trackingInfo.transactionId
            )

    /**
     * Decline tap while not in the declined state.
     */
    override fun trackDenyClicked() =
            wfTrackingManager.trackSimpleEvent(
                    "VIR_CAMERA_ACCESS_MODAL_DENY",
                    TrackingAction.TAP,
                    "XrPermissionDrawer",
                    trackingInfo.transactionId
            )

    /**
     * Decline tap while the primer offers settings, that is, status DECLINED.
     */
    override fun trackSettingsDenyClicked() =
            wfTrackingManager.trackSimpleEvent(
                    "VIR_CAMERA_ACCESS_SETTINGS_DENY",
                    TrackingAction.TAP,
                    "XrPermissionDrawer",
                    trackingInfo.transactionId
            )

    /**
     * Accept tap in DECLINED status, just before settings open.
     */
    override fun trackSettingsOpenClicked() =
            wfTrackingManager.trackSimpleEvent(
                    "VIR_CAMERA_ACCESS_SETTINGS_OPEN",
                    TrackingAction.TAP,
                    "XrPermissionDrawer",
                    trackingInfo.transactionId
            )

    /**
     * Sent each time setRouter builds the primer; it also uses the TAP action.
     */
    override fun trackModalShown() =
            wfTrackingManager.trackSimpleEvent(
                    "VIR_CAMERA_ACCESS_MODAL_SHOW",
                    TrackingAction.TAP,
                    "XrPermissionDrawer",
                    trackingInfo.transactionId
            )
}
