/*
 * Sends carousel events to the tracking manager, each tagged with the configured screen name and
 * the current transaction id. The shown event has an empty payload, and the drawer event carries
 * the SKU.
 */
package app.checkout.crosssell

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CarouselTrackerImpl(
    private val wfTrackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken,
    private val trackingScreenName: String
) : CarouselTracker {

    override fun trackCarouselShown() {
        trackEvent("YMAN_BASKET_CAROUSEL_EXIST", TrackingAction.OTHER, mapOf())
    }

    override fun trackDrawerOpened(sku: String) {
        val extraData = mapOf("sku" to sku)
        trackEvent("YMAN_BASKET_DRAWER_OPEN", TrackingAction.TAP, extraData)
    }

    /**
     * transactionId is read on each call, not at construction.
     */
    private fun trackEvent(action: String?, trackingAction: TrackingAction, extraData: Map<String, String>?) {
        wfTrackingManager.trackEventWithPayload(action, trackingAction, trackingScreenName, extraData, trackingInfo.transactionId)
    }
}
