/*
 * Adapts a lambda to DalbeBexProductListener. Detail requests forward the WFProduct to
 * onProductSelected, the product list is always enabled, and ProductItem selections are ignored.
 */
package app.navigation

import com.eldaza.models.responses.WFProduct
import app.dalbebex.DalbeBexProductListener
import product.model.ProductItem

class ProductSelectionListener(val onProductSelected: (WFProduct) -> Unit) : DalbeBexProductListener {
    override fun onProductDetailsRequested(wfProduct: WFProduct) {
        onProductSelected(wfProduct)
    }

    override fun isProductListEnabled(): Boolean = true

    override fun onProductSelected(product: ProductItem, categoryId: Int?) {
        // No-op
    }
}
