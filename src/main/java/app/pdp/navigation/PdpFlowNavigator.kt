/*
 * Handles DravaBexNavigation requests by opening screens through the shared fragment manager,
 * using the configurator for product pages and the shim for collections.
 */
package app.pdp.navigation

import com.eldaza.models.responses.WFProduct
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.RecommendationType
import app.dravabex.api.DravaBexNavigation
import app.tracking.TransactionToken
import app.core.collections.phone.editnumber.goToCollection
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.contract.PdpFragmentActions

class PdpFlowNavigator(
        private val fragmentManager: EldazaFragmentManager,
        private val pdpConfigurator: InstanceFactory,
        private val pdpShim: PdpFragmentActions,
        private val trackingInfo: TransactionToken
) : DravaBexNavigation {

    override fun navigateToProduct(sku: String) {
        // Builds a request for the sku with the standard section set, asks the configurator for a
        // provider and adds a freshly created fragment instance on every call.
        this.fragmentManager.addFragment(pdpConfigurator.createProvider(
                ProductRequestBuilder(sku = sku, sections = Section.standard)).newInstance()
        )
    }

    override fun navigateToSeeAll(
            wfProduct: WFProduct,
            parentSku: String,
            initialSkus: List<String>,
            position: Int
    ) {
        // Opens the collection screen for compatible items under the parent sku, tagged with the
        // current transaction id; the recommendation type is fixed whatever the caller passes.
        pdpShim.goToCollection(
                fragmentManager,
                wfProduct,
                trackingInfo.transactionId,
                RecommendationType.COMPATIBLE_ITEMS,
                parentSku
        )
    }
}
