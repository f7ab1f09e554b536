/*
 * Presenter contract bound to a RelatedItemsScreen, covering loading items, add-to-cart and
 * selection clicks, and clearing.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.mvp.ViperViewBinder

internal interface RelatedItemsPresenter : ViperViewBinder<RelatedItemsScreen> {
    fun loadRelatedItems()
    fun onAddToCartClicked2(dataModel: RelatedProductDataModel)
    fun clear()
    fun onItemSelected(dataModel: RelatedProductDataModel)
}
