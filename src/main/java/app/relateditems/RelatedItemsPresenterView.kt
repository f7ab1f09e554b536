/*
 * Presenter-side contract that pairs a RelatedItemsListView with a RelatedItemsView router and
 * pushes item lists, loading state and per-product updates to the list.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.mvp.ViperPresenter

internal interface RelatedItemsPresenterView : ViperPresenter<RelatedItemsListView, RelatedItemsView> {
    fun showRelatedItems(items: List<RelatedProductDataModel>)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun topmostViewLoaded()
    fun updateProductInventory(dataModel: RelatedProductDataModel)
    fun updateCTAText(dataModel: RelatedProductDataModel)
    fun updateSelectedProductOption(dataModel: RelatedProductDataModel)
    fun updateQuantityPicker(dataModel: RelatedProductDataModel)
}
