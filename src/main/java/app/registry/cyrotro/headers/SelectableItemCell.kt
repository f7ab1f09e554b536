/*
 * Row view model for a selectable registry item: it shows an optional divider and reports clicks
 * to a `SelectionListener`.
 */
package app.registry.cyrotro.headers

import android.view.View
import app.databinding26.base.BaseViewModel
import app.registry.cyrotro.items2.SelectableRegistryItem

class SelectableItemCell(
    dataModel: SelectableRegistryItem,
    private val interactions: SelectionListener,
    private val showDivider: Boolean
) : BaseViewModel<SelectableRegistryItem>(dataModel) {

    interface SelectionListener {
        fun onSelectionChanged(item: SelectableRegistryItem, selected: Boolean)
    }

    /**
     * `showDivider` is fixed at construction, so the divider is shown or hidden for the whole life
     * of the cell.
     */
    val dividerVisibility: Int
        get() = if (showDivider) View.VISIBLE else View.GONE

    /**
     * Passes the item's current selection state, not a flipped one; the listener decides what the
     * new state should be and can apply it through `setSelected`.
     */
    fun onItemClicked(view: View) {
        interactions.onSelectionChanged(dataModel, dataModel.isSelected())
    }
}
