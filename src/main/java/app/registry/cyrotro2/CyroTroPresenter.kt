/*
 * Declares the presenter contract for reacting to an order status and to a ship-gifts tap.
 */
package app.registry.cyrotro2

import app.mvp.ViperPresenter

internal interface CyroTroPresenter : ViperPresenter<CyroTroView, CyroTroRouter> {

    fun updateCompleteOrderUi(orderStatus: Int)
    fun onShipGiftsClicked(registryId: Int)
}
