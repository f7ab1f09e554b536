/*
 * Sends the three finance modal events through the tracking manager, each tagged with the token's
 * transaction ID and null for both middle payload arguments. Show is a DISPLAY action; hide and
 * apply are TAP. The manager and token are read through members inherited from BackNavTracker,
 * because the constructor only passes them on.
 */
package app.lantenia.finance

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken as TrackingToken
import app.tracking.WfTrackingManager

class FinanceTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TrackingToken
) : BackNavTracker(wfTrackingManager, trackingInfo), FinanceTracker {

    override fun trackShow() {
        wfTrackingManager.trackEventWithPayload(
            "PLCCFinancingModalShow",
            TrackingAction.DISPLAY,
            null,
            null,
            trackingInfo.transactionId
        )
    }

    override fun trackHide() {
        wfTrackingManager.trackEventWithPayload(
            "PLCCFinancingModalHide",
            TrackingAction.TAP,
            null,
            null,
            trackingInfo.transactionId
        )
    }

    override fun trackApply() {
        wfTrackingManager.trackEventWithPayload(
            "PLCCFinancingModalApply",
            TrackingAction.TAP,
            null,
            null,
            trackingInfo.transactionId
        )
    }
}
