/*
 * Answers SKU clicks by opening a product page for that sku with the standard sections, added
 * through the shared fragment manager, in the same steps as navigateToProduct in PdpFlowNavigator.
 */
package app.pdp.navigation

import pdp.frequentlyboughttogether.SkuListener
import app.cart.dialog.EldazaFragmentManager
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.contract.PdpFragmentActions
import app.tracking.TransactionToken

internal class SkuNavigator (

        private val fragmentManager: EldazaFragmentManager,
        private val pdpConfigurator: InstanceFactory,
        private val pdpShim: PdpFragmentActions,
        private val trackingInfo: TransactionToken

) : SkuListener {

    override fun onSkuClicked(sku: String) {
        // Each click builds a new provider and adds a fresh fragment instance.
        fragmentManager.addFragment(pdpConfigurator
                .createProvider(ProductRequestBuilder(sku = sku, sections = Section.standard))
                .newInstance())
    }

}
