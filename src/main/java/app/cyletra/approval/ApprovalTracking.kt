/*
 * Tracks the approval screen by reusing BackNavTracker's back-navigation tracking, and holds the
 * page, button and close-account event names that callers pass to the tracking manager.
 */
package app.cyletra.approval

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ApprovalTracking(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), ApprovalTracker {

    companion object {
        const val PAGE_NAME = "CYLETRA_APPROVAL"
        const val CONTINUE_BUTTON = "CYLETRA_APP_NEW_CONT_CHKT"
        const val CLOSE_ACCOUNT = "CYLETRA_BTN_CLOSEACCOUNT"
    }
}
