/*
 * Sends Protection Plan screen events to WfTrackingManager under the "CheckoutRelatedItems" screen
 * name, each tagged with the current transaction id. Selection and learn-more events carry a
 * parameter map built by buildTrackingParams; load and dismiss events send none.
 */
package app.warranty.protectionplan

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * This tracker is used to keep track of events in the Protection Plan Fragment
 */
class ProtectionPlanTracker(
    private val wfTrackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken
) : ProtectionPlanTrackingManager {


    /**
     * anchorSKU gets sku, and serviceProvider gets the second argument, which both callers here
     * pass as provider; null becomes an empty string. LinkedHashMap keeps insertion order.
     */
    private fun buildTrackingParams(sku: String, anchorSku: String?): MutableMap<String, String> {
        val tempParam = LinkedHashMap<String, String>()
        tempParam["anchorSKU"] = sku
        tempParam["serviceProvider"] = anchorSku ?: ""
        return tempParam
    }

    override fun trackSelection(sku: String, serviceSku: String?, provider: String?, servicePrice: Double) {
        val tempParam = buildTrackingParams(sku, provider)
        val eventName: String
        // A price of 0.0 or less counts as unselect and adds no price or service SKU; for example
        // 49.99 gives SELECT with servicePrice "49.99".
        if (servicePrice > 0) {
            eventName = "WARRANTY_CARTDRAWER_SELECT"
            tempParam["servicePrice"] = servicePrice.toString()
            tempParam["serviceSKU"] = serviceSku ?: ""
        } else {
            eventName = "WARRANTY_CARTDRAWER_UNSELECT"
        }
        wfTrackingManager.track(eventName, TrackingAction.TAP,
            "CheckoutRelatedItems", tempParam, trackingInfo.transactionId)
    }

    override fun trackDismiss() {
        // Uses the track overload without a parameter map.
        wfTrackingManager.track(
            "WARRANTY_CART_CLOSECARTDRAWER",
            TrackingAction.TAP, "CheckoutRelatedItems", trackingInfo.transactionId)
    }

    override fun trackLoad() {
        // Passes null for the parameters and uses DISPLAY rather than TAP.
        wfTrackingManager.track("CheckoutRelatedItems",
            TrackingAction.DISPLAY, "CheckoutRelatedItems", null,
            trackingInfo.transactionId)
    }

    override fun trackServiceProvider(sku: String, provider: String?) {
        val tempParam = buildTrackingParams(sku, provider)
        wfTrackingManager.track("WARRANTY_CARTDRAWER_LEARNMOREOPEN",
            TrackingAction.TAP, "CheckoutRelatedItems", tempParam, trackingInfo.transactionId)
    }
}
