/*
 * Reports employment-screen analytics events through the tracking manager. It uses the manager and
 * transaction token held by the back-navigation tracker. The companion object lists the event
 * names that the presenter sends.
 */
package app.cyletra.employment

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class EmploymentInfoTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), EmploymentInfoView {

    override fun trackEvent(eventName: String) {
        // Every event is sent as a tap action under PAGE_NAME, error events included, and each is
        // tagged with the current transaction id.
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    companion object {
        /**
         * PAGE_NAME is attached to every event. The other constants are event names passed to
         * trackEvent.
         */
        const val PAGE_NAME: String = "CYLETRA_EMPLOYMENTINFO"
        const val EMPLOYER_NAME_CLICKED = "CYLETRA_EMPLOY_NAME"
        const val EMPLOYER_PHONE_CLICKED = "CYLETRA_EMPLOY_PHONE"
        const val EMPLOYMENT_STATUS_CLICKED = "CYLETRA_EMPLOY_OCC_OPEN"
        const val EMPLOYMENT_STATUS_EXPAND = "CYLETRA_EMPLOY_EXPAND"
        const val EMPLOYMENT_STATUS_ERROR = "CYLETRA_EMPLOY_OCC_ERROR"
        const val EMPLOYMENT_STATUS_SELECTED = "CYLETRA_EMPLOY_OCC_SELECT"
        const val JOB_TITLE_CLICKED = "CYLETRA_EMPLOY_TITLE"
        const val CONTINUE_BUTTON_CLICKED = "CYLETRA_APP_NEW_SECURITYQ"
        const val EMPLOYER_NAME_ERROR = "CYLETRA_EMPLOY_NAME_ERROR"
        const val EMPLOYER_PHONE_ERROR = "CYLETRA_EMPLOY_PHONE_ERROR_REQ"
        const val JOB_TITLE_ERROR = "CYLETRA_EMPLOY_TITLE_ERROR"
    }
}
