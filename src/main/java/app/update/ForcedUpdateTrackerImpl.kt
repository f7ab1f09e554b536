/*
 * Sends forced-update analytics through the WfTrackingManager and transaction info held by
 * BackNavTracker. Every display or tap goes through trackEventWithPayload with SCREEN_NAME as its
 * screen and the transaction id. Events differ only by event name and action.
 */
package app.update

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ForcedUpdateTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : ForcedUpdateTracker, BackNavTracker(wfTrackingManager, trackingInfo) {

    override fun trackModalShown() = trackDisplay(SCREEN_NAME)

    override fun trackSoftUpgradeShown() = trackDisplay(APPSOFTUPGRADE_SCREEN_NAME)

    override fun trackUpdateNowTapped() = trackTap(APPSOFTUPGRADE_UPDATENOW)

    /**
     * Remind-later is recorded twice under the same name: once as a tap and once through
     * trackWithPayload with a null payload.
     */
    override fun trackRemindLaterTapped() = with(wfTrackingManager) {
        trackTap(APPSOFTUPGRADE_REMINDMELATER)
        trackWithPayload(APPSOFTUPGRADE_REMINDMELATER, null)
    }

    override fun trackInAppUpdateTapped() = trackTap(IN_APP_UPDATE)

    /**
     * Display events and tap events differ only in their TrackingAction.
     */
    fun trackDisplay(eventName: String) =
        wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.DISPLAY, SCREEN_NAME, null, trackingInfo.transactionId)

    fun trackTap(eventName: String) =
        wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, SCREEN_NAME, null, trackingInfo.transactionId)

    companion object {
        // Public, unlike the other constants, and it is also the event name used by
        // trackModalShown.
        const val SCREEN_NAME = "MinAppVerModalShown"
        private const val APPSOFTUPGRADE_SCREEN_NAME = "APPSOFTUPGRADE"
        private const val APPSOFTUPGRADE_UPDATENOW = "APPSOFTUPGRADE_UPDATENOW"
        private const val APPSOFTUPGRADE_REMINDMELATER = "APPSOFTUPGRADE_REMINDMELATER"
        private const val IN_APP_UPDATE = "MinAppVerUpdateInApp"
    }
}
