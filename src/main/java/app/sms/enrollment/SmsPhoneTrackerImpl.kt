/*
 * Tracks the phone screen under a page name chosen by contact type, adding tap events on top of
 * the conversion tracker base.
 */
package app.sms.enrollment

import app.login.sms.model.PhoneContact
import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import scribe.page.TrackablePage
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import io.reactivex.Scheduler

internal class SmsPhoneTrackerImpl(
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    wfTrackingManager: WfTrackingManager,

    observeOn: Scheduler,
    subscribeOn: Scheduler,
    private val dataModel: PhoneContact
) :
    ScribeConversionTracker(
        wfTrackingManager,
        observeOn,
        subscribeOn,
        null,
        scribeTracker,
        trackingInfo),
    SmsPhoneTracker {

    /**
     * Add contacts report SMSPHONECOLLECTION; every other type reports SMSEDITPHONENUMBER.
     */
    fun getPageName(): String {
        return if (dataModel.type == PhoneContact.ContactType.ADD) {
            "SMSPHONECOLLECTION"
        } else {
            "SMSEDITPHONENUMBER"
        }
    }

    /**
     * Uses the key as both the web event name and the tracked action name, tagged as a tap on the
     * current page with the transaction id.
     */
    fun trackTapEvent(trackingKey: String) {
        trackEvent(
            WebActionEvent(trackingKey, UserActionType.TAP, null),
            trackingKey,
            TrackingAction.TAP,
            getPageName(),
            null,
            trackingInfo.transactionId)
    }
}
