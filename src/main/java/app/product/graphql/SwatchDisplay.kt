/*
 * Screen-side contract that the swatch presenter drives: a loading spinner, material headers and
 * swatch items, and a cart area with a samples header. It also covers add-to-cart button and
 * loading states, plus toasts. The two emptiness queries let the presenter decide on attach
 * whether to load swatches or restore the add-to-cart layout.
 */
package app.product.graphql

import app.mvp.TransactionBackNavigable
import app.swatch.model.SwatchSkuDataModel
import app.swatch.ui.SwatchSkuItem
import app.ui.click2.ProductCardItem

interface SwatchDisplay: TransactionBackNavigable {
    fun showLoadingSpinner()
    fun hideLoadingSpinner()
    fun swatchesAreEmpty(): Boolean
    fun cartIsEmpty(): Boolean
    fun addSwatches(swatchSkuItem: SwatchSkuItem)
    fun addMaterialHeader(productCardItem: ProductCardItem)
    fun updateSamplesSelectedHeader(firstText: String, secondText: String)
    fun addSwatchToCartBrick(swatchSkuItem: SwatchSkuItem)
    fun removeSwatchFromCartBrick(model: SwatchSkuDataModel)
    fun setATCLoadingStartState()
    fun setATCLoadingEndState()
    fun enableATCButton()
    fun disableATCButton()
    fun showAddToCartLayout()
    fun showToast(message: String)
}
