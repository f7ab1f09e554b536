/*
 * Reports tap events for the application-submission screen. trackEvent forwards an event name to
 * the tracking manager along with a fixed page name and the current transaction id. The companion
 * object holds the event-name strings that callers pass in.
 */
package app.cyletra.review

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class ApplicationTracker (
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), LinkTracker {

    /**
     * Every event is logged as a TAP on PAGE_NAME, whatever the event name. The manager and token
     * used here are members inherited from BackNavTracker, because the constructor parameters are
     * not declared as properties.
     */
    override fun trackEvent(eventName: String) {
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    companion object {
        public const val APPLICATION_DECLINED = "CYLETRA_APP_NEW_DECLINE"
        public const val APPLICATION_APPROVED = "CYLETRA_APP_NEW_ACCEPT"
        public const val APPLICATION_PENDING = "CYLETRA_APP_NEW_PENDING"
        public const val APPLICATION_ERROR = "CYLETRA_APP_NEW_ERROR"
        public const val PAGE_NAME = "CYLETRA_SUBMITAPPLICATION"
        public const val TERMS_AND_CONDITIONS_ACKNOWLEDGED = "CYLETRA_TERMSANDCONDITIONS"
        public const val FULL_DISCLOSURE_CLICKED = "CYLETRA_BTN_FULLDISCLOSURE"
        public const val TERMS_AND_CONDITIONS_CLICKED = "CYLETRA_BTN_TERMSANDCONDITIONS"
        public const val SUBMIT_APPLICATION_CLICKED = "CYLETRA_APP_NEW_SUBMIT"
        public const val PERSONAL_INFO_CLICKED = "CYLETRA_PERSONALINFO"
        public const val EMPLOYMENT_INFO_CLICKED = "CYLETRA_EMPLOYMENTINFO"
        public const val SECURITY_INFO_CLICKED = "CYLETRA_SECURITYINFO"
        public const val INCOME_INFO_CLICKED = "CYLETRA_INCOMEINFO"
        public const val ADDRESS_CLICKED = "CYLETRA_ADDRESS"
    }
}
