/*
 * Implements VisualRecommendationsShim by building, through the injected factory, a product detail
 * fragment whose args hold the SKU and the options already chosen.
 */
package app.navigation

import app.cart.dialog.EldazaBaseFragment
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.InterstitialFragmentFactory
import app.veldenix.shim.VisualRecommendationsShim
import com.eldaza.models.responses.WFProductOption

class ProductDetailProvider(private val pdpFragmentFactory: InterstitialFragmentFactory) : VisualRecommendationsShim {

    override fun createProductDetailFragment(sku: String, options: List<WFProductOption>): EldazaBaseFragment {
        val productOptionsBuilder = AddToCartArgsBuilder(sku)
        // The options are set on the args builder before the factory wraps it, so the created
        // fragment carries them.
        productOptionsBuilder.setSelectedOptions(options)

        return pdpFragmentFactory.createBuilder(productOptionsBuilder).newInstance()
    }
}
