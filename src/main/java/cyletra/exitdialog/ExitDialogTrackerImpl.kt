/*
 * Back-navigation tracker for the exit dialog; its constants name the cancel and resume tap events
 * and the page the presenter logs them under.
 */
package cyletra.exitdialog

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ExitDialogTrackerImpl(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo),
    ExitDialogTracker {

    companion object {
        const val CANCEL_APPLICATION = "CYLETRA_CANCEL_APPLICATION"
        const val RESUME_APPLICATION = "CYLETRA_APP_NEW_RESUME"
        const val PAGE_NAME = "CYLETRA_EXIT_MODAL"
    }
}
