/*
 * Turns a navigation request into a tap-tracking event: the page type becomes the single event_id
 * parameter of a fixed upsell-banner click event sent through the page tracker.
 */
package d.a.z.tb.ui

import app.ui.resources2.Section
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class UpsellBannerTracker(
    private val tracker: TrackablePage
) : Section.Navigator {
    companion object {
        private const val UPSELL_BANNER_EVENT = "ProductUpsellGroup_ClickBanner"

        private const val EVENT_ID = "event_id"
    }

    override fun navigate(pageType: String) {
        val params = HashMap<String, String>(1)
        params[EVENT_ID] = pageType
        tracker.trackEvent(WebActionEvent(UPSELL_BANNER_EVENT, UserActionType.TAP, params))
    }
}
