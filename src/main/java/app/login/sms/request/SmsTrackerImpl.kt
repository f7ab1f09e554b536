/*
 * Adapts ScribeConversionTracker for this screen, passing null as its fourth argument, and adds a
 * display event tied to the current transaction id. The presenter and interactor cast SmsTracker
 * to this class to reach trackDisplay and trackEvent.
 */
package app.login.sms.request

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import scribe.page.TrackablePage
import io.reactivex.Scheduler

class SmsTrackerImpl(trackingInfo: TransactionToken, scribeTracker: TrackablePage, wfTrackingManager: WfTrackingManager, observeOn: Scheduler, subscribeOn: Scheduler) :
    ScribeConversionTracker(
        wfTrackingManager,
        observeOn,
        subscribeOn,
        null,
        scribeTracker,
        trackingInfo
    ), SmsTracker {
    /** Track that the phone confirmation screen was displayed  */
    fun trackDisplay() {
        // The same name is passed as the page argument by the tap and error events, so all three
        // events share it.
        queueTrackEvent(
            "phone_confirmation_msg_login",
            TrackingAction.DISPLAY,
            "phone_confirmation_msg_login",
            null,
            trackingInfo.transactionId
        )
    }

}
