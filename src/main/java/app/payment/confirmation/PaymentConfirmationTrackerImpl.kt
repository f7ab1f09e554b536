/*
 * Sends the agree-click event through the scribe page tracker. Back-navigation tracking is
 * inherited from BackNavTracker, built from the tracking manager and transaction token.
 */
package app.payment.confirmation

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class PaymentConfirmationTrackerImpl constructor(
    private val scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), PaymentConfirmationTracker {

    /**
     * Each call records a web action under the fixed event name, labelled with the SUCCESS
     * tracking action.
     */
    override fun trackAgreeClick(): Unit =
        scribeTracker.trackEvent(
            WebActionEvent(
                AFTERPAY_AGREE_CLICK,
                TrackingAction.SUCCESS.label
            )
        )

    companion object {
        private const val AFTERPAY_AGREE_CLICK = "calmetia_afterpay_billing_agree"
    }

}
