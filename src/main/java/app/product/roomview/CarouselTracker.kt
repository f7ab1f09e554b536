package app.product.roomview

import app.resources.layout3.CarouselEvents
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import java.util.Locale

/**
 * Class for tracking carousel tap events on PDP, including the item position
 * when an item of the carousel is tapped.
 */
internal class CarouselTracker(private val tracker:TrackablePage) :
    CarouselEvents {

    /**
     * Tracks the SEEALLCAVTAP tap event for the given page type.
     */
    override fun trackImpression(pageType:String) {
        val attributes =
            HashMap<String, String>(1).apply { put("event_id", pageType) }
                .let { WebActionEvent("SEEALLCAVTAP", UserActionType.TAP,it)}
        tracker.trackEvent(attributes)
    }

    /**
     * Tracks clicks by supplying a pageType parameter.
     */
    override fun trackClick(pageType:String) {
        // Uses the same event_id payload as trackImpression but under the FL_HEARTCLICK event
        // name.
        val attributes =
            HashMap<String, String>(1).apply { put("event_id", pageType) }
                .let { WebActionEvent("FL_HEARTCLICK", UserActionType.TAP,it) }
        tracker.trackEvent(attributes)
    }

    override fun trackItemPosition(sku:String, position:Int) {
        val attributes =
            HashMap<String, String>(3).apply {
                put("sku", sku)
                // The same SKU is sent under both keys; the map is sized for these three entries.
                put("attachedSKU", sku)
                // The first argument is always 0, so position 3 yields "(0,3)"; Locale.US keeps
                // the digits ASCII whatever the device locale.
                put("location", String.format(Locale.US, LOCATION_FORMAT, 0, position))
            }.let { WebActionEvent("RELATED_ITEMS_VIEW_DETAILS", UserActionType.TAP,it) }

        tracker.trackEvent(attributes)
    }

    companion object {
        const val LOCATION_FORMAT = "(%1\$d,%2\$d)"
    }
}
