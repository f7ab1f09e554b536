/*
 * Turns carousel actions into analytics events. Swipe, view and detail actions are sent to the
 * page tracker as `WebActionEvent`s. `stop` instead goes to the tracking manager, tagged with the
 * transaction id, so it is the only event here that uses `trackingInfo`.
 */
package app.pdp.imagecarousel

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import pdp.imagecarousel.ImageCarouselSection
import pdp.imagecarousel.ImageCarouselSection.CarouselController.Direction
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class ImageCarouselTracker(
        private val trackingInfo: TransactionToken,
        private val tracker: TrackablePage,
        private val trackingManager: TrackingManager
) : ImageCarouselSection.CarouselController {

    override fun setDirection(direction: Direction) {
        // The exhaustive `when` maps each enum value to the lowercase strings in the companion
        // object.
        val directionVal = when (direction) {
            Direction.LEFT -> LEFT
            Direction.RIGHT -> RIGHT
        }
        tracker.trackEvent(WebActionEvent(
                "PDPImageSwipe",
                UserActionType.TAP,
                mapOf("swipe_direction" to directionVal)
        ))
    }

    override fun start() {
        tracker.trackEvent(WebActionEvent(
                "OOS_CAROUSEL_VIEW",
                UserActionType.TAP,
                mapOf("event_id" to "PDP")
        ))

    }

    override fun stop() {
        // Sends the `PDPImageZoom` tap with a null payload, keyed to this instance's transaction
        // id.
        trackingManager.trackEventWithPayload("PDPImageZoom", TrackingAction.TAP, "PDP", null, trackingInfo.transactionId)
    }

    override fun logEvent(source: String, itemId: Int, canUseAR: Boolean) {
        // For example, source "A1" and itemId 42 give the payload {"sku": "A1", "mkcid": "42"}.
        val data = HashMap<String, String>().apply {
            put("sku", source)
            put("mkcid", itemId.toString())
        }
        tracker.trackEvent(WebActionEvent("MelvoLix", UserActionType.SWIPE, data))
    }


    companion object {
        const val LEFT = "left"
        const val RIGHT = "right"
    }
}
