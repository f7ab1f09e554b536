/*
 * Ties the close-account screen to back-navigation tracking: BackNavTracker is built from the
 * tracking manager and transaction token, and the companion supplies page and button identifiers.
 */
package app.cyletra.approval.close

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CloseAccountTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo),
    CloseAccountTracker {
    companion object {
        const val PAGE_NAME = "CYLETRA_CLOSEACCOUNT"
        const val BACK_BUTTON = "CYLETRA_BTN_BACK"
        const val CLOSE_ACCOUNT = "CYLETRA_BTN_CLOSEACCOUNT"
    }
}
