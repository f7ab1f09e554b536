/*
 * Implements the product info section tracker, and each method makes exactly one
 * trackEventWithPayload call on the tracking manager. Every call carries the transaction id from
 * the injected token. Click, toggle, error and price events use the fixed page "PDP", while
 * trackView takes the page type from its caller and sends no payload. The other payloads are small
 * string maps built fresh on each call.
 */
package app.pdp.productinfo.ui

import pdp.productinfo.PdpProductInfoSection
import app.price.PriceFormatter
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class PdpTrackingEventLogger constructor(
    private val trackingManager: TrackingManager,
    private val trackingInfo: TransactionToken,
    private val priceFormatter: PriceFormatter
) : PdpProductInfoSection.Tracker {
    override fun trackView(pageType: String) {
        trackingManager.trackEventWithPayload("PDP_ENERGYLABEL_OPEN", TrackingAction.CLICK_LOCATION, pageType, null, trackingInfo.transactionId)
    }

    override fun trackClick(sku: String) {
        val trackingData = HashMap<String, String>()
        trackingData["Product_sku"] = sku
        trackingManager.trackEventWithPayload("B2B_PDP_LEAD_LINK", TrackingAction.TAP, "PDP", trackingData, trackingInfo.transactionId)
    }

    override fun trackToggle(show: Boolean) {
        val eventData = HashMap<String, String>(1)
        // Encodes the flag as the TRUE or FALSE constant turned into text, so show=true is sent as
        // "1".
        eventData["PDPShowZipCodeBlock"] = (if (show) TRUE else FALSE).toString()
        trackingManager.trackEventWithPayload("PDPToggleZipCodeBlock", TrackingAction.TAP, "PDP", eventData, trackingInfo.transactionId)
    }

    override fun trackError(enteredZipCode: String) {
        val eventData = HashMap<String, String>(1)
        eventData["ZIP_CODE"] = enteredZipCode
        trackingManager.trackEventWithPayload("PDPUpdateZipCodeTap", TrackingAction.TAP, "PDP", eventData, trackingInfo.transactionId)
    }

    override fun trackPrice(sku: String, price: Double) {
        // The price goes through the formatter with false as its second argument before it is sent
        // as text.
        val displayPrice = priceFormatter.formatDisplayPrice(price, false)
        trackingManager.trackEventWithPayload("SAMPLE_ORDER_CLICKED", TrackingAction.TAP, "PDP", mapOf("anchorSku" to sku, "singleSamplePrice" to displayPrice), trackingInfo.transactionId)
    }

    companion object {
        private const val FALSE = 0
        private const val TRUE = 1
    }
}
