/*
 * Sends analytics events for the checkout related items drawer through the tracking manager,
 * tagging each event with the same "CheckoutRelatedItems" name and the transaction id of the
 * injected token. The selection and learn-more events carry a string payload from
 * buildTrackingParams, and the impression event passes a null payload.
 */
package app.dranotor

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class CheckoutRelatedItemsTrackerImpl(
    private val wfTrackingManager: TrackingManager,
    private val trackingInfo: TransactionToken
) : ProtectionPlanTracker {

    /**
     * Reports the close-cart-drawer interaction as a tap, with no payload.
     */
    override fun trackViewed() {
        wfTrackingManager.trackSimpleEvent(
            "WARRANTY_CART_CLOSECARTDRAWER",
            TrackingAction.TAP,
            "CheckoutRelatedItems",
            trackingInfo.transactionId
        )
    }

    /**
     * The price decides the event. Any price above zero reports a selection and adds the price and
     * service SKU to the payload. A price of zero or less reports an unselect with only the anchor
     * SKU and provider. For example, 49.99 stores "servicePrice" as "49.99", and a null serviceSku
     * is stored as "".
     */
    override fun trackWarrantySelected(sku: String, serviceSku: String?, serviceProvider: String?, servicePrice: Double) {
        val trackingData = buildTrackingParams(sku, serviceProvider)
        val interactionName = when {
            servicePrice > 0 -> {
                trackingData["servicePrice"] = servicePrice.toString()
                trackingData["serviceSKU"] = serviceSku.orEmpty()
                "WARRANTY_CARTDRAWER_SELECT"
            }
            else -> "WARRANTY_CARTDRAWER_UNSELECT"
        }
        wfTrackingManager.trackEventWithPayload(
            interactionName,
            TrackingAction.TAP,
            "CheckoutRelatedItems",
            trackingData,
            trackingInfo.transactionId
        )
    }

    override fun trackServiceProvider(sku: String, serviceProvider: String?) {
        val map = buildTrackingParams(sku, serviceProvider)
        wfTrackingManager
            .trackEventWithPayload("WARRANTY_CARTDRAWER_LEARNMOREOPEN", TrackingAction.TAP, "CheckoutRelatedItems", map, trackingInfo.transactionId)
    }

    override fun trackImpression() {
        wfTrackingManager.trackEventWithPayload("CheckoutRelatedItems", TrackingAction.DISPLAY, "CheckoutRelatedItems", null, trackingInfo.transactionId)
    }

    /**
     * Returns a new mutable map on each call so trackWarrantySelected can add keys to it. A null
     * provider is stored as an empty string.
     */
    fun buildTrackingParams(itemNumber: String, serviceProvider: String?): MutableMap<String, String> {
        return mutableMapOf(
            "anchorSKU" to itemNumber,
            "serviceProvider" to serviceProvider.orEmpty()
        )
    }
}
