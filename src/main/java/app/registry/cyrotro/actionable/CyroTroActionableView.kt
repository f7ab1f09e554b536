/*
 * Screen surface the presenter drives: a loading indicator, an empty section or item cells, tab
 * counts, and then topmostViewLoaded.
 */
package app.registry.cyrotro.actionable

import app.mvp.TransactionBackNavigable
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell

interface CyroTroActionableView :
    TransactionBackNavigable {

    val controlledShippingEnabledToggle: Boolean
    fun addLoadingIndicator()
    fun removeLoadingIndicator()
    fun addEmptySection(viewModel: CyroTroEmptyStateViewModel)
    fun addCyroTroProduct(viewModel: ItemDetailCell)
    /**
     * count covers all shown items, and actionableItemCount covers those available to ship.
     */
    fun updateTabCount(count: Int, actionableItemCount: Int)
    fun getProductNameTextColor(isDisabled: Boolean): Int
    fun isEmpty(): Boolean
    fun topmostViewLoaded()
}
