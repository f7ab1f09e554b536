/*
 * Declares tracking callbacks for page views, for selecting services, warranties and installation
 * or opening their learn-more, and for continuing to cart.
 */
package d.a.belbetia

import java.util.HashMap

interface BelbeTiaTrackingListener {
    fun trackPageView(scribePageViewEventData: HashMap<String, String>)
    fun trackServiceSelected(sku: String, price: String, name: String)
    fun trackWarrantyLearnMoreOpen()
    fun trackServiceLearnMoreOpen()
    fun trackContinueToCart()
    fun trackWarrantySelected(sku: String, brand: String, price: String, name: String)
    fun trackInstallationSelected(sku: String, price: String, name: String)
    fun trackInstallationLearnMoreOpen()
}
