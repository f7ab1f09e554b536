/*
 * Sends tracking events for this screen through WfTrackingManager. Each event is tagged with the
 * transaction id from the lazily provided token.
 */
package app.belvivia.landing

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.countdown.BelviViaProductDataModel
import dagger.Lazy

internal class BelviViaTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy),
        BelviViaTracker {

    override fun trackDisplay() {
        // The display event is stored in the inherited backNavTrackingEvent before it is sent,
        // which makes it available to the back-navigation tracking in the base class.
        backNavTrackingEvent = TrackingEvent(
            FLASH_DEALS_PAGE_TYPE,
            TrackingAction.DISPLAY,
            FLASH_DEALS_PAGE_TYPE, null, trackingInfo.transactionId
        )
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    override fun trackProductTap(belviViaProduct: BelviViaProductDataModel) {
        val additionalFacts = HashMap<String, String>()
        additionalFacts[PRODUCT_SKU_KEY] = belviViaProduct.sku

        // The event name carries the product index: index 3 gives "flash_deals_product_3". The SKU
        // goes in the payload under "sku".
        wfTrackingManager.trackEventWithPayload(
            "flash_deals_product_" + belviViaProduct.index,
            TrackingAction.TAP,
            FLASH_DEALS_PAGE_TYPE,
            additionalFacts,
            trackingInfo.transactionId
        )
    }

    companion object {
        private const val FLASH_DEALS_PAGE_TYPE = "FLASHDEALSPAGE"
        private const val PRODUCT_SKU_KEY = "sku"
    }
}
