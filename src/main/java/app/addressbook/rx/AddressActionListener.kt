package app.addressbook.rx

import app.addressbook.model.AddressDataModel

/**
 * Callbacks for the edit and remove actions on a single address.
 */
interface AddressActionListener {
    fun onAddressEdit(addressDataModel: AddressDataModel)

    fun onAddressRemove(addressDataModel: AddressDataModel)
}
