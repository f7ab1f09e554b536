/*
 * Declares what the presenter needs from the screen: adding tabs, emptiness, the ready-to-ship
 * count, the registry model and toggle, and switching the complete-order and bottom-bar states.
 */
package app.registry.cyrotro2

import app.cart.dialog.EldazaBaseFragment
import app.mvp.TransactionBackNavigable
import app.registry.product.RegistryModel

internal interface CyroTroView : TransactionBackNavigable {
    fun addTabs(tabs: List<EldazaBaseFragment>)
    fun isEmpty(): Boolean
    fun getReadyToShipCount(): Int
    /**
     * A null result means the presenter builds no tabs on attach.
     */
    fun getRegistryDataModel(): RegistryModel?
    fun showCompleteOrder(completeOrder: Boolean)
    fun isControlledShippingEnabledToggle(): Boolean
    fun showBottomNavBar()
    fun hideBottomNavBar()
}
