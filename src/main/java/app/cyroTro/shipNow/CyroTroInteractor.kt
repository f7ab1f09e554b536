/*
 * Contract for the ship-now interactor: it loads items, receives them through onItemsLoaded,
 * reacts to cell selection as a listener and adds the selected items to the cart.
 */
package app.cyroTro.shipNow

import app.mvp.ViperView
import registry.addtocart.AddToCartView
import app.registry.cyrotro.headers.SelectableItemCell
import d.a.registry.items.model.RegistryCyroTroItem

interface CyroTroInteractor :
    ViperView<CyroTroPresenter, CyroTroRouter>, SelectableItemCell.SelectionListener, AddToCartView {
    fun loadCyroTroItems()
    fun clearSubscriptions()
    fun onItemsLoaded(actionableItems: List<RegistryCyroTroItem>, controlledShippingEnabled: Boolean, sfPricingEnabled: Boolean)
    fun addToCart()
}
