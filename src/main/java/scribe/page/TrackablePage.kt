package scribe.page

import scribe.event.ClickEvent
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent

/**
 * Page that tracks events: adds type, transaction id, referrer and deep link, a once-per-page
 * flag, and operations to track events, reset and rechain to a new predecessor.
 */
interface TrackablePage: PageDetails {
    val pageType: String
    val transactionId: String
    val scribeReferrer: String
    val deepLink: String?
    val isNewPage: Boolean

    fun trackClickLocation(click: ClickLocationEvent)
    fun trackNewPage(newPageEvent: ClickEvent)
    fun trackEvent(event: ScribeEvent)
    fun reset()
    fun updatePreviousPage(previousPageTracker: TrackablePage)
}
