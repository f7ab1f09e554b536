/*
 * Reports each highlights-section message as a compare-carousel swipe action, sending the received
 * page type under the "event_id" key to the tracking page.
 */
package app.pdp.providers

import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import pdp.highlights.HighlightsSectionContract
import scribe.page.TrackablePage

class CarouselSwipeTracker(private val tracker: TrackablePage) : HighlightsSectionContract.MessageListener {
    override fun onMessage(pageType: String) {
        with(HashMap<String, String>(1)) {
            put("event_id", pageType)
            tracker.trackEvent(WebActionEvent("COMPARE_CAROUSEL_SWIPE_LEFT", UserActionType.SWIPE, this))
        }
    }
}
