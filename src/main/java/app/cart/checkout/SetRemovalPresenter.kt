/*
 * Binds a SetRemovalFragment and exposes the set count, selected sets and edit mode, plus hooks
 * for a confirm action, a checkout state listener, clearing and refreshing.
 */
package app.cart.checkout

import app.basket.shipments.BasketShipmentProductDataModel
import app.mvp.ViperViewBinder

interface SetRemovalPresenter : ViperViewBinder<SetRemovalFragment> {
    fun getSetCount(): Int
    fun getSelectedSets(): List<BasketShipmentProductDataModel>
    fun isEditMode(): Boolean
    fun setConfirmAction(action: () -> Unit)
    fun setListener(listener: CheckoutStateListener)
    fun clear()
    fun refresh()
}
