/*
 * Reads the warranty screen's launch arguments from a Bundle and maps the route that led to the
 * screen to the tracking event name to send on close.
 */
package d.a.b6.warranty.data

import android.os.Bundle

class WarrantyLaunchData {
    var sku: String = ""
        private set
    var serviceProvider: String? = null
        private set
    var serviceSkus: String? = null
        private set
    private var routedToWarrantyFromArgs: String? = null

    fun loadFromBundle(bundle: Bundle) {
        // For any missing key, getString returns its default, so each field becomes an empty
        // string, not null.
        sku = bundle.getString("sku", "")
        serviceProvider = bundle.getString("service_provider", "")
        serviceSkus = bundle.getString("service_skus", "")
        routedToWarrantyFromArgs = bundle.getString("routed_from_args", "")
    }

    /**
     * An unmatched route goes to the last branch, such as an empty string from a missing key or
     * null before loadFromBundle runs.
     */
    fun getCloseTrackingEvent(): String = when (routedToWarrantyFromArgs) {
        "product_overview_to_warranty_drawer" -> "WARRANTY_PRODUCTOVERVIEW_CLOSE"
        "cart_to_warranty_drawer" -> "WARRANTY_CARTDRAWER_LEARNMORECLOSE"
        "warranty_chip_to_learn_more" -> "WARRANTY_PDPPRICEBLOCK_LEARNMORECLOSE"
        else -> "PDPSPECIFICATIONSHIDE"
    }
}
