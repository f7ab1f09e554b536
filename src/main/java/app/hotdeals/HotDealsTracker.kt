/*
 * Sends hot deals analytics events through the WfTrackingManager kept by BackNavTracker, tagging
 * events sent with trackEventWithPayload with trackingInfo's transaction id.
 */
package app.hotdeals

import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.mvp.BackNavTracker

class HotDealsTracker(wfTrackingManager : WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), HotDealsTrackingContract {

    /**
     * Records two events per click: a DISPLAY event with no data, then a payload-only event whose
     * data is null.
     */
    fun trackCustomersAlsoViewedClick() {
        wfTrackingManager.trackEventWithPayload(
            "HD_CAV_CLICK", TrackingAction.DISPLAY,
            "HOTDEALS_CUSTOMERS_ALSO_VIEWED", null, trackingInfo.transactionId
        )
        wfTrackingManager.trackWithPayload(
            "HD_CAV_PRODUCTS_CAROUSEL_CLICK", null
        )
    }

    /**
     * The payload holds a single entry mapping sku to the given value.
     */
    fun trackFavoriteClick(sku: String) {
        val trackingData = hashMapOf<String, String>().apply {
            put("sku", sku)
        }

        wfTrackingManager.trackEventWithPayload(
            "FL_HEARTCLICK", TrackingAction.TAP,
            "SUPERBROWSEHOTDEALS", trackingData, trackingInfo.transactionId
        )
    }

    /**
     * Sends three TAP events: two named events without data, then one with a null name whose
     * payload carries the category, so opening "Color" ends with ProductOption=Color.
     */
    fun trackOptionCategoryOpen(optionCategoryName: String) {
        wfTrackingManager.trackEventWithPayload(
            "ProductOptionOpen", TrackingAction.TAP,
            "SUPERBROWSEHOTDEALS", null, trackingInfo.transactionId
        )

        wfTrackingManager.trackEventWithPayload(
            "CUCATCLICK", TrackingAction.TAP,
            "SUPERBROWSEHOTDEALS", null, trackingInfo.transactionId
        )

        val trackingData = hashMapOf<String, String>().apply {
            put("ProductOption", optionCategoryName)
        }
        wfTrackingManager.trackEventWithPayload(
            null, TrackingAction.TAP,
            "SUPERBROWSEHOTDEALS", trackingData, trackingInfo.transactionId
        )
    }
}
