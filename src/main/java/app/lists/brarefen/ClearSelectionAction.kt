/*
 * Wraps one selected product in a no-argument function that, when called, asks the presenter to
 * remove it from the selection.
 */
package app.lists.brarefen

import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment.SelectedProduct

internal class ClearSelectionAction(
    private val presenter: BrareFenProductsScreenPresenter,
    private val selectedItem: SelectedProduct
) : () -> Unit {
    override fun invoke() {
        presenter.removeSelectedItem(selectedItem)
    }
}
