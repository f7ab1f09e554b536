/*
 * Fulfils the section's Router by passing the SKU to open straight to the SkuListener's
 * onSkuClicked.
 */
package pdp.frequentlyboughttogether.di.factories

import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Router
import pdp.frequentlyboughttogether.SkuListener

class FrequentlyBoughtTogetherNavigator(private val routerShim: SkuListener) :
    Router {
    override fun navigateToProduct(sku: String) {
        routerShim.onSkuClicked(sku)
    }
}
