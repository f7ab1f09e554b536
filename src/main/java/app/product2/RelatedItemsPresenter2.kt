/*
 * Declares the routing and feedback operations the related-items screen asks of its router:
 * messages and dialogs, cart and product navigation, notify-me, warranty close and error handling,
 * haptics and option selection.
 */
package app.product2

import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem
import d.a.warranty.api.WarrantyTypes

interface RelatedItemsPresenter2 : ViperRouter {
    fun showToast(resId: Int)
    fun showErrorMessage(messageResId: Int)
    fun addToCart(dataModel: RelatedProductItem)
    fun showCartDrawer()
    fun setListener(listener: EmailChangeListener)
    fun showNotifyMe(dataModel: RelatedProductItem)
    fun onWarrantyClosed(routedFromArgs: String)
    fun goBack()
    fun performHapticFeedback()
    fun onWarrantyError(message: String?)
    fun showDialogWithAction(messageResId: Int, ctaTextResId: Int, onActionClick: () -> Unit)
    fun openUrl(url: String)
    /**
     * In the shown implementation the WarrantyTypes.Item is handed on to the option selector
     * unchanged.
     */
    fun selectOption(
        relatedProduct: RelatedProductItem,
        relatedProductOption: ProductOptionCategoryItem,
        listener: WarrantyTypes.Item
    )

    fun showOptionNotSelected(dataModel: RelatedProductItem)
}
