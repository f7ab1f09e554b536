/*
 * Callback that receives the address data model chosen on this screen.
 */
package app.address.find

import app.addressbook.model.AddressDataModel

interface FindAddressListener {
    fun onAddressSelected(address: AddressDataModel)
}
