/*
 * Screen contract that the presenter fills with item cells and an optional header, and then
 * updates with the selection count, completion state and add-to-cart progress.
 */
package app.cyroTro.shipNow

import app.mvp.TransactionBackNavigable
import registry.addtocart.AddToCartObserver
import app.registry.cyrotro.headers.ItemCountHeader
import app.registry.cyrotro.headers.SelectableItemCell

interface CyroTroView : TransactionBackNavigable, AddToCartObserver {
    fun addProduct(item: SelectableItemCell)
    fun addReadyToShipHeader(header: ItemCountHeader)
    fun enableCompleteOrder(enabled: Boolean)
    fun updateSelectedCount(selectedCount: Int)
    fun isEmpty(): Boolean
}
