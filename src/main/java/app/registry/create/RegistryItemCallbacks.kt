package app.registry.create

import app.addressbook.rx.AddressActionListener
import app.cart.dialog.AppFragmentManager

/**
 * Each callback receives the item as an AppFragmentManager, with its position or a listener.
 */
interface RegistryItemCallbacks {

    fun onItemClicked(item: AppFragmentManager, position: Int)
    fun onItemAction(item: AppFragmentManager, listener: AddressActionListener)
}
