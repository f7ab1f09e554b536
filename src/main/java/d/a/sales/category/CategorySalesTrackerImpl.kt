/*
 * Sends this screen's analytics to a scribe page tracker. A tap sends an event with the category
 * id, and back navigation starts a fresh page view.
 */
package d.a.sales.category

import java.util.HashMap
import scribe.page.TrackablePage
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.WebActionEvent
import app.tracking.event2.UserActionType

/** Implementor for [CategorySalesTracker]. */
class CategorySalesTrackerImpl constructor(
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : CategorySalesTracker {

    override fun trackCategoryTap(id: Long) {
        val payload = HashMap<String, String>()
        // The numeric id is sent as a string because the payload map holds only strings.
        payload["event_id"] = id.toString()
        scribeTracker.trackEvent(WebActionEvent("SelveNorCategory", UserActionType.TAP, payload))
    }

    override fun trackBack() {
        // The reset comes first so the new page view starts from a cleared page state.
        scribeTracker.reset()
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }
}
