/*
 * Sends major promo analytics to a Scribe trackable page. On resume the tracker is reset before a
 * new page view is recorded, while pause records a page view without a reset. The three tap
 * methods each send a TAP WebActionEvent with a fixed element name and a one-entry map holding the
 * id as a string.
 */
package app.velvilor

import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class MajorPromoScribeTracker(
    private val scribeTracker: TrackablePage,
    private val scribeEventHelper: ScribeDependencies
) : VelviLorTracker {

    override fun trackResumed() {
        scribeTracker.reset()
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }

    /**
     * The id here is a Long and is sent under the event_id key; the two methods below take Int
     * ids.
     */
    override fun trackEventSelected(id: Long) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "HomepageDSBanner",
                UserActionType.TAP,
                mapOf(
                    Pair(
                        "event_id",
                        id.toString()
                    )
                )
            )
        )
    }

    /**
     * Records a tap on a more-sales event card; the map key repeats the element name instead of
     * event_id.
     */
    override fun trackEventDeselected(id: Int) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "MoreSalesEventCard",
                UserActionType.TAP,
                mapOf(
                    Pair(
                        "MoreSalesEventCard",
                        id.toString()
                    )
                )
            )
        )
    }

    /**
     * Records a tap on a major promo divider, again keyed by the element name.
     */
    override fun trackEventSelectedFlag(id: Int) {
        scribeTracker.trackEvent(
            WebActionEvent(
                "MajorPromoDivider",
                UserActionType.TAP,
                mapOf(
                    Pair(
                        "MajorPromoDivider",
                        id.toString()
                    )
                )
            )
        )
    }

    override fun trackPaused() {
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }
}
