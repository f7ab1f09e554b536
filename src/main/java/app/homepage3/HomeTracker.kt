/*
 * Implements the card tracking callbacks by sending events to two sinks. WfTrackingManager events
 * carry the inherited transaction id, while WebClickEvent and WebActionEvent go to the scribe page
 * tracker. Most methods pick a TrackingAction (IN_VIEW, DISPLAY or TAP) and a screen name, some
 * fixed to Homepage. trackCardEvent feeds both sinks.
 */
package app.homepage3

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.di.providers.CollectionUtils
import scribe.page.TrackablePage

class HomeTracker(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken,
                            private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), TarotTracker {

    override fun trackCardClick(data: HashMap<String, String?>, screenName: String) {
        // The cast only changes the map's static type, so any null values inside data reach the
        // payload unchanged.
        wfTrackingManager.trackEventWithPayload("cardInView", TrackingAction.IN_VIEW, screenName, data as Map<String, String>, trackingInfo.transactionId)
    }

    override fun trackCardView() {
        // Sends a fixed free-shipping display event with a fixed ClickLocation, regardless of
        // which card was seen.
        wfTrackingManager.trackEventWithPayload("freeshippingdetails", TrackingAction.DISPLAY, "freeshippingdetails", CollectionUtils.mapOf(Pair("ClickLocation", "tn_freeshipping_click")), trackingInfo.transactionId)
    }

    override fun trackCardEvent(clickLocation: String) {
        // Records the click with the scribe tracker and also stores it as the manager's current
        // click location for later events.
        scribeTracker.trackClickLocation(WebClickEvent(clickLocation, null))
        wfTrackingManager.setClickLocation(clickLocation)
    }

    override fun trackCardAction(trackingKey: String, screenName: String) {
        wfTrackingManager.trackEventWithPayload(trackingKey, TrackingAction.TAP, screenName, null, trackingInfo.transactionId)
    }

    override fun trackCardImpression(eventName: String) {
        wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.DISPLAY, "Homepage",
                null, trackingInfo.transactionId)
    }

    override fun trackCardMap(eventName: String, map: Map<String, String>?) {
        // Goes only to the scribe tracker, as a tap action; map may be null.
        scribeTracker.trackEvent(WebActionEvent(eventName, UserActionType.TAP, map))
    }

    override fun trackCardScreen(screenName: String) {
        // The screen name serves as event name, screen and ClickLocation value at once; for
        // example, "Deals" sets all three to Deals.
        wfTrackingManager.trackEventWithPayload(screenName, TrackingAction.DISPLAY, screenName,
                CollectionUtils.mapOf(Pair("ClickLocation", screenName)), trackingInfo.transactionId)
    }

    override fun trackCardData(trackingKey: String, payload: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(trackingKey, TrackingAction.TAP, "Homepage", payload,
                trackingInfo.transactionId)
    }
}
