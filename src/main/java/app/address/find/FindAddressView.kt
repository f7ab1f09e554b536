/*
 * View contract that supplies the selection listener and shows address row view models.
 */
package app.address.find

import app.mvp.TransactionBackNavigable

interface FindAddressView : TransactionBackNavigable {

    val listener: FindAddressListener?

    fun showAddresses(viewModels: List<AddressItemViewModel>)
}
