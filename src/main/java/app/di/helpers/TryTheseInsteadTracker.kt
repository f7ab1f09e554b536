/*
 * Records out-of-stock carousel interactions on the product page. Return, end and both swipe
 * directions go through WfTrackingManager as named events with the OTHER action, the PDP page
 * name, no payload and the page tracker's transaction id. Item selection goes instead through the
 * page tracker as a click event.
 */
package app.di.helpers

import concierge.contract.ConciergeContract.ConciergeCallbacks
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager

class TryTheseInsteadTracker(private val tracker: TrackablePage,
                             private val wfTrackingManager: WfTrackingManager
): ConciergeCallbacks {
    override fun onCarouselReturn() {
        wfTrackingManager.trackEventWithPayload("OOS_CAROUSEL_RETURN", TrackingAction.OTHER, "PDP", null, tracker.transactionId)
    }

    override fun onSwipeLeft() {
        wfTrackingManager.trackEventWithPayload("OOS_CAROUSEL_SWIPE_LEFT", TrackingAction.OTHER, "PDP", null, tracker.transactionId)
    }

    /**
     * The position becomes the click location text, so position 4 is sent as "4", alongside a
     * fixed event_id entry.
     */
    override fun onItemSelected(position: Int) {
        tracker.trackClickLocation(
            WebClickEvent(
                position.toString(),
                hashMapOf(
                    "event_id" to "OOS_CAROUSEL_"
                )
            )
        )
    }

    override fun onCarouselEnd() {
        wfTrackingManager.trackEventWithPayload("OOS_CAROUSEL_END", TrackingAction.OTHER, "PDP", null, tracker.transactionId)
    }

    override fun onSwipeRight() {
        wfTrackingManager.trackEventWithPayload("OOS_CAROUSEL_SWIPE_RIGHT", TrackingAction.OTHER, "PDP", null, tracker.transactionId)
    }

    companion object {
        private const val LOCATION_FORMAT = "(%1\$d,%2\$d)"
    }
}
