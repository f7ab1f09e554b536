/*
 * When called, this marks one product for deletion on the presenter, then logs a tracker event
 * with the captured list id, item id, option ids and key.
 */
package app.lists.brarefen

import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct

internal class DeleteItemAction(
    private val presenter: BrareFenProductsScreenPresenter,
    private val selectedItem: SelectedProduct,
    private val listId: Long,
    private val itemId: Long,
    private val optionIds: List<Long>?,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        presenter.selectProductForDeletion(selectedItem)
        selectedItem.brareFenProductDataModel
        presenter.tracker.addProductsToBoard(listId, itemId, optionIds, key)
    }
}
