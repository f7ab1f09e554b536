/*
 * Sends two add-to-cart analytics events through the component's tracking manager. Each is a TAP
 * on the given page type, with a small string map of ids and the transaction id read from the
 * tracking info at send time.
 */
package app.pdp.cart

import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.addtocart.di.ComponentHolder
import app.tracking.TrackingAction
import java.util.HashMap

class AddToCartTracker : PDPAddToCartSection.Tracker {
    override fun trackAddToCartClick(
        pageType: String,
        marketingCategoryId: String,
        source: String
    ) {
        val params = HashMap<String, String>(1)
        params["mkcid"] = marketingCategoryId
        params["sku"] = source

        ComponentHolder.component.let { component ->
            component.getTrackingManager().track(
                "PDPNotifyMeButton",
                TrackingAction.TAP,
                pageType,
                params,
                component.getTrackingInfo().transactionId
            )
        }
    }

    override fun trackAddToCartResult(
        marketingCategoryId: String,
        source: String,
        price: String,
        success: Boolean,
        pageType: String
    ) {
        // Same keys as the click event, plus the price string exactly as passed in.
        val params = HashMap<String, String>(3)
        params["mkcid"] = marketingCategoryId
        params["sku"] = source
        params["price"] = price

        ComponentHolder.component.let { component ->
            component.getTrackingManager().track(
                "PDP_PRIMARY_ATC",
                TrackingAction.TAP,
                pageType,
                params,
                component.getTrackingInfo().transactionId
            )
        }
    }

    companion object {
        /**
         * Formats a number with two decimals, so 12.5 becomes 12.50.
         */
        const val PRICE_FORMAT = "%.2f"
    }
}
