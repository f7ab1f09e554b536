package app.registry.create

import app.addressbook.rx.AddressActionListener
import app.cart.dialog.EldazaFragmentManager

/**
 * Each callback receives the item as an EldazaFragmentManager, with its position or a listener.
 */
interface RegistryItemCallbacks {

    fun onItemClicked(item: EldazaFragmentManager, position: Int)
    fun onItemAction(item: EldazaFragmentManager, listener: AddressActionListener)
}
