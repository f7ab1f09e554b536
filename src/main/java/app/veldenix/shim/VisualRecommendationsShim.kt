package app.veldenix.shim

import app.cart.dialog.EldazaBaseFragment
import com.eldaza.models.responses.WFProductOption

/**
 * What the visual recommendations screens need from the host: the product detail page to open.
 */
interface VisualRecommendationsShim {
    fun createProductDetailFragment(sku: String, options: List<WFProductOption>): EldazaBaseFragment
}
