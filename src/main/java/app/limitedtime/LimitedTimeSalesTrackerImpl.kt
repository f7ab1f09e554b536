/*
 * Reports taps on sales event bricks with the event id as payload, and inherits back-navigation
 * tracking from BackNavTracker.
 */
package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class LimitedTimeSalesTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), LimitedTimeSalesTracker {

    private val transactionId: String? = trackingInfo.transactionId

    override fun trackEventClick(event: SalesEventCountdownModel) {
        // With no transaction id nothing is tracked. The id is read once, at construction.
        val transactionId = this.transactionId ?: return
        wfTrackingManager.trackEventWithPayload(
            "HomepageDSBanner",
            TrackingAction.TAP,
            "Homepage",
            hashMapOf("event_id" to event.getEvent()!!.eventId.toString()),
            transactionId
        )
    }
}
