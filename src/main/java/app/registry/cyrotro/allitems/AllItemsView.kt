/*
 * Declares the rendering calls and state the presenter uses: adding empty, product and loading
 * sections, updating tab count and balance, and exposing emptiness, the controlled-shipping toggle
 * and product name colour.
 */
package app.registry.cyrotro.allitems

import app.mvp.TransactionBackNavigable
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell

/**
 * View for all registry items
 */
interface AllItemsView : TransactionBackNavigable {
    fun addEmptySection(emptyStateViewModel: CyroTroEmptyStateViewModel)

    fun addCyroTroProduct(itemDetailCell: ItemDetailCell)

    fun addLoadingIndicator()

    fun removeLoadingIndicator()

    fun topmostViewLoaded()

    val controlledShippingEnabledToggle: Boolean

    fun isEmpty(): Boolean

    fun updateTabCount(count: Int)

    fun updateAccountBalance(accountBalance: Double)

    fun getProductNameTextColor(isHighlighted: Boolean): Int
}
