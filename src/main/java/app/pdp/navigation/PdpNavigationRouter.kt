/*
 * Handles three carousel callbacks. A viewed carousel is rebuilt as a related-items carousel and
 * navigated to with the "RELATED_ITEMS_VIEW_DETAILS" label. An added item opens a new standard
 * product page for its sku through the configurator and fragment manager. A removed item waits on
 * the cached product data model and applies a SkuProductHandler built from this router and the
 * sku.
 */
package app.pdp.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductCarousel
import app.cart.model.ProductData2
import app.cart.model.RecommendationType
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.config.SectionedRequestBundle
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.contract.handlers.applyHandler

class PdpNavigationRouter(
    internal val fragmentManager: EldazaFragmentManager,
    internal val pdpConfigurator: InstanceFactory,
    private val shim: PdpFragmentActions,
    private val stringUtil: HtmlTextFormatter,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val productDataModelCache: ObservableValue<ProductDataModel>,
    internal val configCache: ObservableValue<SectionedRequestBundle>
    
) : CarouselAnalyticsListener {

    override fun trackCarouselViewed(name: String,
                                     seedSku: String, items: List<GraphQLProductResponse>) {
        val products = ArrayList<ProductData2>()
        // Same conversion as the customers-also-viewed path, except each product is tagged
        // RELATED_ITEMS. Index comes from list position and the seed sku is attached to every
        // item.
        for ((index, model) in items.withIndex()) {
            val product = ProductData2(model, index, resources,
                    RecommendationType.RELATED_ITEMS, priceFormatter, stringUtil, seedSku)
            products.add(product)
        }

        val carousel = ProductCarousel(products, stringUtil)
        
        shim.navigateToSku(fragmentManager, carousel, name,
                "RELATED_ITEMS_VIEW_DETAILS")
    }

    override fun trackItemAdded(sku: String) {

        // The sku is requested with the standard section, and a new fragment is added on every
        // call.
        val builder = ProductRequestBuilder(sku, Section.standard)
        val pdpShim = pdpConfigurator.createProvider(builder)
        fragmentManager.addFragment(pdpShim.newInstance())
    }

    override fun trackItemRemoved(sku: String) {
        // The handler is given this router and the sku, so nothing happens until the cache
        // delivers a product data model.
        productDataModelCache.observe { product ->
            product.applyHandler(SkuProductHandler(this, sku))
        }
    }
}
