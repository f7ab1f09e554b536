package app.address

import app.addressbook.rx.AddressActionListener
import app.addressbook.model.AddressDataModel
import common.address.AddressHelper

/**
 * A default implementation of [AddressActionListener] that ignores edits
 * and hands removal of an address to [AddressHelper].
 */
class DefaultAddressListener : AddressActionListener {
    /**
     * Edits are ignored, so this does nothing.
     */
    override fun onAddressEdit(address: AddressDataModel) {}

    /**
     * Passes this listener itself, together with the model, to AddressHelper.
     */
    override fun onAddressRemove(addressDataModel: AddressDataModel) =
        AddressHelper.removeAddress(this, addressDataModel)
}
