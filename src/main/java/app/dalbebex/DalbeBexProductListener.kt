/*
 * Host callbacks for picking a product with an optional category id, requesting product details,
 * and checking whether the product list is enabled.
 */
package app.dalbebex

import product.model.ProductItem
import com.eldaza.models.responses.WFProduct

interface DalbeBexProductListener {
    fun onProductSelected(product: ProductItem, categoryId: Int?)
    fun onProductDetailsRequested(wfProduct: WFProduct)
    fun isProductListEnabled(): Boolean
}
