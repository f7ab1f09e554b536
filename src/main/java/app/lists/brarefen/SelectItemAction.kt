/*
 * When called, this adds one product to the presenter's selection and logs a tracker event, unless
 * the item is unavailable.
 */
package app.lists.brarefen

import app.brarefen.model.BrareFenProductDataModel
import app.lists.items.BrarefenProductItem
import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct

internal class SelectItemAction(
    private val viewModel: BrarefenProductItem,
    private val presenter: BrareFenProductsScreenPresenter,
    private val selectedItem: SelectedProduct,
    private val dataModel: BrareFenProductDataModel,
    private val listId: Long,
    private val itemId: Long,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        // Unavailable items are ignored: nothing is selected and no event is sent.
        if (viewModel.isUnavailable) {
            return
        }
        presenter.getSelectedItems().add(selectedItem)
        if (dataModel.listsProductsGraphQLResponse == null && dataModel.stlPhoto == null) {
            dataModel.brands
        }
        // The quantity argument is always 0 here.
        presenter.tracker.updateItemQuantity(listId, itemId, 0, key)
    }
}
