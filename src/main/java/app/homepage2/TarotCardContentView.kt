package app.homepage2

import app.mvp.BackNavTrackable

/**
 * The homepage's tracker: clicks by location, events with a payload, and the release of its
 * subscriptions.
 */
interface TarotCardContentView : BackNavTrackable {
    fun trackClick(clickLocation: String)

    fun trackEvent(trackingKey: String, payload: Map<String, String>)

    fun clearSubscriptions()
}
