/*
 * Screen tracker that passes the tracking manager and transaction token to BackNavTracker; the
 * presenter and listener cast to this class to read them.
 */
package app.citi.basicinfo.factory

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class BasicInfoTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), BasicInfoTracker {

    /**
     * These names mirror the event strings that the listener and presenter pass as literals.
     */
    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_PERSONALINFO"
        private const val PHONE_NUMBER_CLICKED = "WFCC_CONTACT_PHONE"
        private const val FIRST_NAME_CLICKED = "WFCC_CONTACT_NAME1"
        private const val LAST_NAME_CLICKED = "WFCC_CONTACT_NAME2"
        private const val MIDDLE_INITIAL_CLICKED = "WFCC_CONTACT_NAME3"
        private const val PHONE_TYPE_CLICKED = "WFCC_CONTACT_PHONETYPE"
        private const val EMAIL_CLICKED = "WFCC_CONTACT_EMAIL"
    }
}
