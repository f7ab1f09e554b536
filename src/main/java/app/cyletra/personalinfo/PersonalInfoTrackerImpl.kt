/*
 * Records personal-info analytics events through the tracking manager and transaction token handed
 * to BackNavTracker. Each event name is a string constant on the companion object.
 */
package app.cyletra.personalinfo

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class PersonalInfoTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), PersonalInfoTracker {

    fun trackEvent(eventName: String) {
        // Each event is logged as a TAP with the same PAGE_NAME, so only eventName tells one event
        // from another. The transaction id links the events of one session.
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    /**
     * The names cover field taps, field validation errors, title selection, links to the
     * agreements and disclosure, and app open, continue, exit and pre-fill events. trackEvent
     * accepts any string, not only these.
     */
    companion object {
        const val APP_OPEN = "CYLETRA_APP_OPEN"
        const val PAGE_NAME = "CYLETRA_PERSONALINFO"
        const val APP_OPEN_COMPLETE = "CYLETRA_APP_OPEN_COMPLETE"
        const val FIRST_NAME_CLICKED = "CYLETRA_PI_FIRSTNAME"
        const val MIDDLE_NAME_CLICKED = "CYLETRA_PI_MIDDLENAME"
        const val LAST_NAME_CLICKED = "CYLETRA_PI_LASTNAME"
        const val EMAIL_CLICKED = "CYLETRA_PI_EMAIL"
        const val PHONE_NUMBER_CLICKED = "CYLETRA_PI_PHONE"
        const val DATE_OF_BIRTH_CLICKED = "CYLETRA_PI_DOB"
        const val TITLE_CLICKED = "CYLETRA_PI_TITLE_OPEN"
        const val CONTINUE_CLICKED = "CYLETRA_APP_NEW_ADDRESS"
        const val EXIT_APPLICATION = "CYLETRA_APP_NEW_EXIT"
        const val FIRST_NAME_ERROR = "CYLETRA_PI_FIRSTNAME_ERROR"
        const val LAST_NAME_ERROR = "CYLETRA_PI_LASTNAME_ERROR"
        const val EMAIL_ERROR = "CYLETRA_PI_EMAIL_ERROR_REQ"
        const val PHONE_NUMBER_ERROR = "CYLETRA_PI_PHONE_ERROR"
        const val DATE_OF_BIRTH_ERROR = "CYLETRA_PI_DOB_ERROR"
        const val TITLE_ERROR = "CYLETRA_PI_TITLE_ERROR"
        const val QUEBEC_CARDHOLDER_AGREEMENT_CLICKED = "CYLETRA_PRIVACY_QC"
        const val NON_QUEBEC_CARDHOLDER_AGREEMENT_CLICKED = "CYLETRA_PRIVACY_NONQC"
        const val QUEBEC_RESIDENTS_DISCLOSURE_CLICKED = "CYLETRA_QUEBEC_DISCLOSURE"
        const val USER_PRE_POPULATED = "CYLETRA_PREPOPULATED"
        const val TITLE_CHANGED = "CYLETRA_PI_TITLE_SELECT"
    }
}
