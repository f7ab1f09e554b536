/*
 * Sends sales hub analytics to the page tracker. trackClick records a click location with no extra
 * data. trackTap records a tap action under a tracking key, with a string payload.
 */
package app.obveza

import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class ObveZaTracker(private val scribeTracker: TrackablePage) : ObveZaNavigator {
    fun trackClick(clickLocation: String) {
        scribeTracker.trackClickLocation(WebClickEvent(clickLocation, null))
    }

    fun trackTap(trackingKey: String, payload: Map<String, String>) {
        scribeTracker.trackEvent(WebActionEvent(trackingKey, UserActionType.TAP, payload))
    }
}
