/*
 * Reports screen events through the tracking manager under a fixed screen name. It maps
 * ScreenTracker outcomes to TrackingAction values and attaches the current transaction id.
 * Back-navigation tracking is inherited from BackNavTracker.
 */
package app.payment.tracking

import app.mvp.BackNavTracker
import app.payments.res.ScreenTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class PaymentScreenTracker constructor(
    private val screenName: String,
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), ScreenTracker {

    override fun trackEvent(
        eventName: String,
        type: ScreenTracker.TrackingOutcome,
        payload: Map<String, String>
    ) {
        // Because the when is used as an expression, it must cover every TrackingOutcome value, or
        // this call no longer compiles.
        wfTrackingManager.trackEventWithPayload(
            eventName,
            when (type) {
                ScreenTracker.TrackingOutcome.SUCCESS -> TrackingAction.SUCCESS
                ScreenTracker.TrackingOutcome.FAILURE -> TrackingAction.FAILURE
                ScreenTracker.TrackingOutcome.OTHER -> TrackingAction.OTHER
            },
            screenName,
            payload,
            trackingInfo.transactionId
        )
    }
}
