package app.address.list

import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener

// onAddressRemove keeps the default implementation of AddressActionListener.
class AddressSelectionListener : AddressActionListener {

    /**
     * Edits are ignored on purpose. Removals use AddressActionListener's default.
     */
    override fun onAddressEdit(address: AddressDataModel) {
    }
}
