/*
 * Reports a tap on a frequently-bought-together carousel product as a web action event, and turns
 * the list position into grid coordinates for the event parameters.
 */
package pdp.frequentlyboughttogether.di.factories

import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Tracker
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class CarouselTracker(private val tracker: TrackablePage) : Tracker {

    companion object {
        const val ANCHOR_SKU = "anchorSku"
        const val ATTACH_SKU = "attachSku"
        const val ROW = "row"
        const val COL = "col"
    }

    override fun trackAddToCart(anchorSku: String, attachSku: String, position: Int) {
        // Positions are mapped as if two items fill each column. Position 5 gives row 1 and col 2,
        // and position 0 gives row 0 and col 0.
        val row = (position % 2).toString()
        val col = (position / 2).toString()

        val params = mapOf(
            ANCHOR_SKU to anchorSku,
            ATTACH_SKU to attachSku,
            ROW to row,
            COL to col
        )

        tracker.trackEvent(WebActionEvent(
            "FBT_CAROUSEL_PRODUCT",
            UserActionType.TAP,
            params
        ))
    }
}
