/*
 * Adapts a lambda to the product listener: selections forward the product and optional position to
 * it, details requests are ignored, and the list reports itself disabled.
 */
package app.navigation

import app.dalbebex.DalbeBexProductListener
import com.eldaza.models.responses.WFProduct
import product.model.ProductItem

class ProductSelectionListener2(
    val listener: (ProductItem, Int?) -> Unit
) : DalbeBexProductListener {

    override fun onProductDetailsRequested(wfProduct: WFProduct) {
        // no-op
    }

    override fun onProductSelected(product: ProductItem, position: Int?) {
        listener.invoke(product, position)
    }

    override fun isProductListEnabled(): Boolean = false
}
