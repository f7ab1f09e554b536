/*
 * Callbacks for saving a product to an ideabook and for cart changes. The cart methods report
 * their boolean outcome through the given listener instead of returning it.
 */
package app.daltevel.save

import app.swatches.callbacks.ProductCallback
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFProduct

interface ProductSaveListener {
    fun onProductSaved(product: WFProduct, ideabookUuid: String)
    fun onAddToCart(productCallback: ProductCallback, booleanResultListener: SwatchSelectionListener.BooleanResultListener)
    fun onRemoveFromCart(productCallback: ProductCallback, booleanResultListener: SwatchSelectionListener.BooleanResultListener)
}
