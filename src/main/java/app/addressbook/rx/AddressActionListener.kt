package app.addressbook.rx

import app.addressbook.model.AddressDataModel

/**
 * Callbacks for the edit and remove actions on a single address.
 */
interface AddressActionListener {
    fun onAddressEdit(addressDataModel: AddressDataModel)

    /**
     * Removal is ignored unless the listener overrides it.
     */
    fun onAddressRemove(addressDataModel: AddressDataModel) {}
}
