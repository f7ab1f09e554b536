/*
 * Sends named events for the address form to the tracking manager, tagged with this page's name
 * and the current transaction id. Every event, including field errors, is reported with
 * TrackingAction.TAP.
 */
package app.cyletra.address

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class AddressTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
): BackNavTracker(wfTrackingManager, trackingInfo), Tracker {
    companion object {
        /**
         * Sent as the page name for every event, whichever constant is the event name.
         */
        const val PAGE_NAME = "CYLETRA_ADDRESSINFO"
        const val CITY_CLICKED = "CYLETRA_ADDRESS_CITY"
        const val POSTALCODE_CLICKED = "CYLETRA_ADDRESS_POSTALCODE"
        const val PROVINCE_CLICKED = "CYLETRA_ADDRESS_PROVINCE"
        const val ADDRESS_LINE_ONE_CLICKED = "CYLETRA_ADDRESS_ADDRESS1"
        const val ADDRESS_LINE_TWO_CLICKED = "CYLETRA_ADDRESS_ADDRESS2"
        const val CONTINUE_BUTTON_CLICKED = "CYLETRA_APP_NEW_INCOME"

        const val CITY_ERROR = "CYLETRA_ADDRESS_CITY_ERROR"
        const val POSTAL_CODE_ERROR = "CYLETRA_ADDRESS_POSTALCODE_ERROR"
        const val PROVINCE_ERROR = "CYLETRA_ADDRESS_PROVINCE_ERROR"
        const val ADDRESS_ONE_ERROR = "CYLETRA_ADDRESS_ADDRESS1_ERROR"
    }

    /**
     * wfTrackingManager and trackingInfo resolve to members inherited from BackNavTracker, because
     * the constructor only passes them on as plain parameters.
     */
    fun trackEvent(eventName: String) {
        wfTrackingManager.trackSimpleEvent(
            eventName,
            TrackingAction.TAP,
            PAGE_NAME,
            trackingInfo.transactionId
        )
    }
}
