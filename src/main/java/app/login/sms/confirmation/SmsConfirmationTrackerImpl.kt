/*
 * Sends tap events for the SMS confirmation screen through the conversion tracker it extends.
 */
package app.login.sms.confirmation

import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.TrackingAction
import app.mvp.ScribeConversionTracker
import scribe.page.TrackablePage
import io.reactivex.Scheduler

internal class SmsConfirmationTrackerImpl(trackingInfo: TransactionToken, scribeTracker: TrackablePage, wfTrackingManager: WfTrackingManager, observeOn: Scheduler, subscribeOn: Scheduler) : ScribeConversionTracker(wfTrackingManager, observeOn, subscribeOn, null, scribeTracker, trackingInfo), SmsConfirmationTracker {

    fun trackTap(trackingKey: String) {
        // The key names both the tap event and its action, filed under the same page name and
        // transaction id as the display event the presenter queues.
        val tapEvent = WebActionEvent(trackingKey, UserActionType.TAP, null)
        trackEvent(tapEvent, trackingKey, TrackingAction.TAP, "SMSCHECKPHONENUMBER", null, trackingInfo.transactionId)
    }
}
