/*
 * Declares what the related-items view must render and react to, on top of warranty plan
 * interactions: product overviews, option drawers and selectors, warranty dialogs and errors,
 * add-to-cart, notify-me, sold-out and removal prompts, empty states, scrolling and dismissal.
 */
package app.product2

import app.basket.ui.WarrantyPlansViewModel
import app.displayurl.model.WarrantyOption
import app.mvp.ViperView
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

interface RelatedItemsView : ViperView<RelatedItemsScreen, RelatedItemsPresenter2>, WarrantyPlansViewModel.PlanInteractions {
    fun showWarranty()
    fun showProductOverview(dataModel: RelatedProductItem)
    /**
     * Takes already resolved strings for the title, message and both buttons rather than resource
     * ids.
     */
    fun showWarrantyDialog(title: String, message: String, posMessage: String, negMessage: String)
    fun showSelectedOption(warrantyOption: WarrantyOption, category: String)
    fun showProductOption(
        dataModel: RelatedProductItem,
        productOptionDataModel: ProductOptionCategoryItem
    )

    fun showOptionDrawer(
        product: RelatedProductItem,
        productOptionCategoryDataModel: ProductOptionCategoryItem
    )
    fun hideProgress()
    fun onWarrantyError(message: String?)
    fun showDrawerFor(dataModel: RelatedProductItem)
    fun addToCart(dataModel: RelatedProductItem)
    fun showNotifyMe2(dataModel: RelatedProductItem)
    fun showOptionNotSelected(dataModel: RelatedProductItem)
    fun showEmptyContent()
    fun destroy()
    fun showEmptyState()
    fun dismiss()
    /**
     * Reports drawer visibility as a plain Boolean so callers can branch on it.
     */
    fun isDrawerOpen(): Boolean
    fun showRemoveItem(dataModel: RelatedProductItem)
    fun scrollToTop()
    fun showSoldOut(dataModel: RelatedProductItem)
}
