/*
 * Sends click-location tracking events for one screen through WfTrackingManager. Each event is
 * tagged with the screen name and the transaction id, and trackClick and trackEvent both end in
 * sendTrackingEvent.
 */
package app.resources2

import app.di.providers.CollectionUtils
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

open class ReviewTracker(
    private val trackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken,
    private val screenName: String
) {

    /**
     * The click location serves as both the event name and the payload value.
     */
    open fun trackClick(clickLocation: String) {
        trackEvent(clickLocation, clickLocation)
    }

    open fun trackEvent(eventName: String, clickLocation: String) {
        sendTrackingEvent(
            eventName,
            TrackingAction.CLICK_LOCATION.toString(),
            clickLocation
        )
    }

    /**
     * Every event is sent with the DISPLAY action. The given trackingAction becomes the only key
     * of the payload map, with customMetric as its value.
     */
    fun sendTrackingEvent(trackingName: String, trackingAction: String, customMetric: String) {
        trackingManager.trackEventWithPayload(
            trackingName,
            TrackingAction.DISPLAY,
            screenName,
            CollectionUtils.mapOf(Pair(trackingAction, customMetric)),
            trackingInfo.transactionId
        )
    }
}
