/*
 * Holds list id, item id, option ids and key, and when called only logs them through the presenter
 * tracker's copyItems.
 */
package app.lists.brarefen

internal class ItemDotMenuAction(
    private val presenter: BrareFenProductsScreenPresenter,
    private val listId: Long,
    private val itemId: Long,
    private val optionIds: List<Long>?,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        presenter.tracker.copyItems(listId, itemId, optionIds, key)
    }
}
