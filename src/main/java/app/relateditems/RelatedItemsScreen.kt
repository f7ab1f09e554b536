/*
 * Screen contract bound to a RelatedItemsPresenterView and RelatedItemsView that also handles row
 * interactions. It receives items and inventory results and shows header, empty, error and
 * selection state.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.ui.RelatedProductViewModel
import app.mvp.ViperView
import com.eldaza.models.responses.WFProductInventory

internal interface RelatedItemsScreen : ViperView<RelatedItemsPresenterView, RelatedItemsView>,
RelatedProductViewModel.Interactions {

    fun showItems(items: List<RelatedProductDataModel>)
    fun onProductInventoryLoaded(inventory:WFProductInventory, dataModel: RelatedProductDataModel)
    fun dismiss()
    fun showHeader()
    fun showSelectionError(message: String?)
    fun showEmptyState()
    fun updateInventory(dataModel: RelatedProductDataModel)
    fun updateOption(dataModel: RelatedProductDataModel)
    fun clearSelection()
}
