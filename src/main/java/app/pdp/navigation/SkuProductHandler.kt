/*
 * Opens a product page for the SKU given at construction each time it is invoked. It watches the
 * router's config observable and passes each value through FlowUtils.useValue. Inside that block
 * it builds a standard-section request carrying the registry id and checklist flag, creates a
 * fragment from it and adds the fragment to the router's fragment manager.
 */
package app.pdp.navigation

import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.di.FlowUtils

internal class SkuProductHandler(
    private val router: PdpNavigationRouter,
    private val sku: String
) : (ProductDataModel) -> Unit {

    override fun invoke(relatedProduct: ProductDataModel) {

        router.configCache.observe {
            FlowUtils.useValue(it) { config ->

                val registryId = config.registry.registryId
                val fragmentManager = router.fragmentManager
                val pdpConfigurator = router.pdpConfigurator
                val builder = ProductRequestBuilder(sku, Section.standard)
                builder.setFromRegistryChecklist(config.registry.fromChecklist)
                builder.setRegistryId(registryId)
                val instance = pdpConfigurator.createProvider(builder).newInstance()

                fragmentManager.addFragment(instance)
            }
        }

    }
}
