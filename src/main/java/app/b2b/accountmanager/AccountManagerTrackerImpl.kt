/*
 * Sends account manager tap events through the tracking manager and token inherited from
 * BackNavTracker.
 */
package app.b2b.accountmanager

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class AccountManagerTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), AccountManagerTracker {

    /**
     * The payload is null; the event carries the TAP action, the Account_Manager feature and the
     * token's transaction id.
     */
    fun trackTapEvent(trackingKey: String) {
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            AccountManagerConstants.ACCOUNT_MANAGER_FEATURE,
            null,
            trackingInfo.transactionId
        )
    }
}
