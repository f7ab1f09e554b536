/*
 * Declares a callback-based loader that turns a product data model into add-to-cart data.
 */
package d.a.z.addtocart

import app.cart.model.AddToCartDataModel
import app.pdp.model.PDPProductDataModel as ProductDataModel

interface AddToCartDataSource {

    fun loadAddToCartData(product: ProductDataModel, listener: (AddToCartDataModel) -> Unit)
}
