/*
 * Declares product option navigation: image card details, going back, an error dialog, and adding
 * a material to the cart with an image id and price.
 */
package app.evsarex

import app.cart.model.ProductImageCard
import app.catalog.models.ProductMaterial
import app.mvp.ViperRouter
import java.math.BigDecimal

interface ProductOptionRouter : ViperRouter {

    fun showDetails(imageViewModel: ProductImageCard)

    fun goBack()

    fun showErrorDialog()

    fun addToCart(material: ProductMaterial, selectedImageId: String, price: BigDecimal)
}
