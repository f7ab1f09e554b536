/*
 * Presenter contract that exposes the selection listener and receives address data models to
 * display.
 */
package app.address.find

import app.addressbook.model.AddressDataModel as FindAddressDataModel
import app.mvp.ViperPresenter

interface FindAddressPresenter : ViperPresenter<FindAddressView, FindAddressRouter> {
    val listener: FindAddressListener?

    fun showAddresses(dataModels: List<FindAddressDataModel>)
}
