package app.address

import app.addressbook.rx.AddressActionListener
import app.addressbook.model.AddressDataModel

/**
 * A default implementation of [AddressActionListener] that ignores edits
 * and keeps the interface's default for removal.
 */
class DefaultAddressListener : AddressActionListener {
    /**
     * Edits are ignored, so this does nothing.
     */
    override fun onAddressEdit(address: AddressDataModel) {}

    /**
     * Hands the removal to AddressActionListener's default.
     */
    override fun onAddressRemove(addressDataModel: AddressDataModel) =
        super.onAddressRemove(addressDataModel)
}
