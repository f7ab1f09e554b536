/*
 * Records the continue-shopping tap as a simple tap event, and the base tracker handles back
 * navigation. The event id and page name are fixed constants. Each event carries the current
 * transaction id from the token.
 */
package app.financing.error

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CyletraErrorTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), ContinueShoppingTracker {

    companion object {
        const val CONTINUE_SHOPPING = "CYLETRA_APP_NEW_CONT_CHKT"
        const val PAGE_NAME = "CYLETRA_ERROR"
    }

    override fun trackContinueShopping() {
        wfTrackingManager.trackSimpleEvent(CONTINUE_SHOPPING, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }
}
