/*
 * Turns the carousel logger callbacks into tracking calls on the given TrackablePage. A position
 * tap becomes a click-location event, start and stop become swipe action events with fixed names,
 * and a SKU message becomes a tap event that carries that SKU.
 */
package d.a.z.va.compare

import app.product.details.ProductDetailsContract
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class CompareCarouselTracker(private val tracker:TrackablePage) : ProductDetailsContract.ProductDetailsLogger {
    override fun logEvent(position: Int) {
        // The position is sent as the click text with one fixed event_id attribute, so the map is
        // sized for a single entry.
        val attributes = HashMap<String, String>(1)
        attributes.put("event_id", "FROM_COMPARE_CAROUSEL_")
        tracker.trackClickLocation(WebClickEvent(position.toString(), attributes))
    }

    override fun logStart() {
        tracker.trackEvent(WebActionEvent("COMPARE_CAROUSEL_SWIPE_LEFT", UserActionType.SWIPE, null))
    }

    override fun logStop() {
        tracker.trackEvent(WebActionEvent("COMPARE_CAROUSEL_SWIPE_RIGHT", UserActionType.SWIPE, null))
    }

    override fun logMessage(sku:String) {
        val properties = HashMap<String, String>()
        // The SKU is the only property sent with the drawer-open tap.
        properties["attachedSKU"] = sku
        tracker.trackEvent(WebActionEvent("CSI_DRAWER_OPEN", UserActionType.TAP, properties))
    }
}
