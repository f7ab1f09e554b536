/*
 * Interactor contract for the actionable items screen, also answering empty state and item cell
 * interactions. fetchItems starts a load whose result comes back through loadItems, and clearItems
 * ends pending loads.
 */
package app.registry.cyrotro.actionable

import app.mvp.ViperView
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import d.a.registry.items.model.RegistryCyroTroItem as CyroTroItem

interface CyroTroActionableInteractor :
    ViperView<CyroTroActionablePresenter, CyroTroActionableRouter>,
    CyroTroEmptyStateViewModel.Interactions,
    ItemDetailCell.ItemDetailInteractions {
    fun fetchItems()
    fun loadItems(items: List<CyroTroItem>, totalCount: Int, isControlledShippingEnabled: Boolean, isSFPricingEnabled: Boolean)
    fun clearItems()
}
