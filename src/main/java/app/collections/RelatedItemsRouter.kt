/*
 * Declares every screen and dialog the controller can open for a related product. showLogin takes
 * an EmailChangeListener, which the controller builds from the item for a basket add or from
 * itself for checkout.
 */
package app.collections

import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.productoptions.ProductOptionSelectionListener
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

interface RelatedItemsRouter : ViperRouter {
    fun showProductDetails(item: RelatedProductItem)
    fun showProductOptions(item: RelatedProductItem, category: ProductOptionCategoryItem, optionSelectedListener: ProductOptionSelectionListener)
    fun showLogin(listener: EmailChangeListener)
    fun showNotifyMe(item: RelatedProductItem)
    fun showBasket()
    fun showErrorDialog(errorMessage: String)
    fun showSelectOptionDialog(item: RelatedProductItem)
}
