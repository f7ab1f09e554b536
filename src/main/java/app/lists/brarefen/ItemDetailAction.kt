/*
 * When called, this asks the presenter to remove the item's data model, then logs the captured
 * list id, item id, option ids and key through the tracker's copyProductsToBoard.
 */
package app.lists.brarefen

import app.lists.items.BrarefenProductItem

internal class ItemDetailAction(
    private val presenter: BrareFenProductsScreenPresenter,
    private val viewModel: BrarefenProductItem,
    private val listId: Long,
    private val itemId: Long,
    private val optionIds: List<Long>?,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        presenter.onRemoveItem(viewModel.brarefenProductDataModel)
        presenter.tracker.copyProductsToBoard(listId, itemId, optionIds, key)
    }
}
