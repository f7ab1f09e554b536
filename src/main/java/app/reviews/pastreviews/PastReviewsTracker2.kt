/*
 * Sends past-reviews analytics: page views and taps go to the scribe page tracker, while generic
 * events go to both scribe and the tracking manager inherited from BackNavTracker. Screen views
 * carry a click-location entry naming the list.
 */
package app.reviews.pastreviews

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import d.a.g.f.purchasereviews.ReviewSortOrder

class PastReviewsTrackerImpl(
    trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : BackNavTracker(trackingManager, trackingInfo), PastReviewsTracker {

    /**
     * Fixed payload for screen views; trackScreenView passes a mutable copy of it.
     */
    private val eventData: Map<String, String> =
        mapOf(TrackingAction.CLICK_LOCATION.toString() to "PastReviewsList")

    companion object {
        private const val SORT = "Sort"
    }

    /**
     * The eventData parameter shadows the field, so a call without it sends an empty payload, not
     * the click-location map; the same map goes to both trackers.
     */
    fun trackEvent(event: String, eventData: Map<String, String> = emptyMap()) {
        scribeTracker.trackClickLocation(WebClickEvent(event, eventData))
        wfTrackingManager.trackWithPayload(event, eventData)
    }

    fun trackScreenView() {
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, eventData.toMutableMap()))
    }

    fun trackCloseClick() {
        scribeTracker.trackEvent(WebActionEvent("WAR_PASTPRODUCTREVIEW_CLOSE", UserActionType.TAP, null))
    }

    fun trackSortSelection(sortBySetting: ReviewSortOrder) {

        // Maps the sort order to a fixed event name, e.g. MOST_HELPFUL sends HELPFUL; the when is
        // an expression, so every order needs a branch.
        val event = when (sortBySetting) {
            ReviewSortOrder.MOST_HELPFUL -> {
                "HELPFUL"
            }
            ReviewSortOrder.MOST_RECENT -> {
                "DATEDESCENDING"
            }
        }
        scribeTracker.trackEvent(WebActionEvent(event, UserActionType.TAP, null))
    }
}
