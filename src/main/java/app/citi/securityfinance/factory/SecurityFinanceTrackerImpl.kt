/*
 * Sends this screen's analytics events through the inherited tracking manager. Each event carries
 * the same page name and the transaction id from the inherited token. Most events are TAP actions
 * with a fixed name. Form errors are ERROR actions and, like residence-type changes, build their
 * name by appending a value to a prefix.
 */
package app.citi.securityfinance.factory

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class SecurityFinanceTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(
        wfTrackingManager,
        trackingInfo
    ),
    SecurityFinanceTracker {

    /**
     * Example: onFormError("INCOME") sends the event WFCC_FORM_ERROR_INCOME.
     */
    fun onFormError(error: String) = wfTrackingManager.trackSimpleEvent(
        FORM_ERROR_PREFIX + error,
        TrackingAction.ERROR,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    fun onResidenceTypeClicked() = wfTrackingManager.trackSimpleEvent(
        RESIDENCE_TYPE_CLICKED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    fun onHousingPaymentClicked() = wfTrackingManager.trackSimpleEvent(
        HOUSING_PAYMENT_CLICKED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    fun onSsnClicked() = wfTrackingManager.trackSimpleEvent(
        SSN_CLICKED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    fun onSsnClosed() = wfTrackingManager.trackSimpleEvent(
        SSN_EXITED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    /**
     * Logs the WFCC_INCOME tap; the presenter calls it when the income field gains focus.
     */
    fun onIncomeFocusedLost() = wfTrackingManager.trackSimpleEvent(
        INCOME_CLICKED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    /**
     * Logs WFCC_BIRTHDAY; the presenter calls it right after asking the view to open the date
     * picker.
     */
    fun onDobFocusedLost() = wfTrackingManager.trackSimpleEvent(
        BIRTHDAY_CLICKED,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    /**
     * The chosen value goes into the event name unchanged, so a value RENT gives
     * WFCC_HOUSETYPE_RENT.
     */
    fun onResidenceTypeFocused(residenceType: String) = wfTrackingManager.trackSimpleEvent(
        RESIDENCE_TYPE_CHANGE_PREFIX + residenceType,
        TrackingAction.TAP,
        PAGE_NAME,
        trackingInfo.transactionId
    )

    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_SECURITYFINANCE"

        // Events
        private const val FORM_ERROR_PREFIX = "WFCC_FORM_ERROR_"
        private const val HOUSING_PAYMENT_CLICKED = "WFCC_HOUSECOST"
        private const val RESIDENCE_TYPE_CLICKED = "WFCC_HOUSETYPE"
        private const val SSN_CLICKED = "WFCC_SSN"
        private const val SSN_EXITED = "WFCC_SSNCLOSE"
        private const val RESIDENCE_TYPE_CHANGE_PREFIX = "WFCC_HOUSETYPE_"
        private const val INCOME_CLICKED = "WFCC_INCOME"
        private const val BIRTHDAY_CLICKED = "WFCC_BIRTHDAY"

    }

}
