/*
 * Turns a loaded list of recommended products into a carousel and passes it to the fragment
 * actions for navigation. When loading fails, it instead opens a new product page for the failing
 * sku. It does this by building a request, asking the configurator for a provider, and adding that
 * provider's fragment to the fragment manager.
 */
package app.pdp.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductCarousel
import app.cart.model.ProductData2
import app.cart.model.RecommendationType
import app.price.PriceFormatter
import app.product.details.ProductDetailsCallbacks
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import pdp.config.InstanceFactory
import pdp.config.ProductRequestBuilder
import pdp.config.Section
import pdp.contract.PdpFragmentActions

class CustomersAlsoViewedRouter(
    private val fragmentManager: EldazaFragmentManager,
    private val pdpConfigurator: InstanceFactory,
    private val shim: PdpFragmentActions,
    private val stringUtil: HtmlTextFormatter,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : ProductDetailsCallbacks {

    override fun onProductLoaded(
        name: String,
        seedSku: String, items: List<GraphQLProductResponse>
    ) {
        val products = ArrayList<ProductData2>()
        // Each product keeps its list position as its index and is tagged as a
        // customers-also-viewed recommendation with the seed sku. An empty list gives an empty
        // carousel, which is still navigated to.
        for ((index, model) in items.withIndex()) {
            val product = ProductData2(
                model, index, resources,
                RecommendationType.CUSTOMERS_ALSO_VIEWED, priceFormatter, stringUtil, seedSku
            )
            products.add(product)
        }

        val carousel = ProductCarousel(products, stringUtil)

        shim.navigateToSku(
            fragmentManager, carousel, name,
            ""
        )
    }

    override fun onProductError(sku: String) {
        // The request always uses the standard section, and each call adds a fresh fragment
        // instance without checking what is already shown.
        val builder = ProductRequestBuilder(sku, Section.standard)
        val pdpShim = pdpConfigurator.createProvider(builder)
        fragmentManager.addFragment(pdpShim.newInstance())
    }
}
