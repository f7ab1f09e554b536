/*
 * Turns the three carousel tracking calls into WebActionEvents, all marked as taps, and passes
 * each to the page tracker as soon as it is built. Each event carries a one-entry map whose only
 * key is attachSku. The value differs by call: a joined list of shown names, a class value, or a
 * single sku.
 */
package app.dravabex.impl

import app.dravabex.api.DravaBexContract
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class DravaBexTracker(private val scribeTracker: TrackablePage) : DravaBexContract.Tracking {

    override fun trackShown(dravaBexShownString: String) {
        val trackingValues = mapOf(
            ATTACH_SKU to dravaBexShownString
        )

        val event = WebActionEvent(
            name = "COMPATIBLE_CAROUSEL",
            userAction = UserActionType.TAP,
            data = trackingValues
        )

        scribeTracker.trackEvent(event)
    }

    override fun trackSeeAll(dravaBexSharedClass: String) {
        val trackingValues = mapOf(
            ATTACH_SKU to dravaBexSharedClass
        )

        val event = WebActionEvent(
            name = "RI_AATC_PURCHASEALLDRAWER_OPEN",
            userAction = UserActionType.TAP,
            data = trackingValues
        )

        scribeTracker.trackEvent(event)
    }

    override fun trackProductClick(sku: String) {
        val trackingValues = mapOf(
            ATTACH_SKU to sku
        )

        val event = WebActionEvent(
            name = "RI_AATC_DRAWER_OPEN_PDP",
            userAction = UserActionType.TAP,
            data = trackingValues
        )

        scribeTracker.trackEvent(event)
    }

    companion object {
        /**
         * This is the data key for every event this tracker sends.
         */
        private const val ATTACH_SKU = "attachSku"
    }
}
