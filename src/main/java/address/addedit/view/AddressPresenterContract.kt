package address.addedit.view

import app.address.Address
import address.addedit.interactor.CreateAddressInteractor
import address.addedit.interactor.DeleteAddressInteractor
import address.addedit.interactor.FindAddressInteractor
import address.addedit.interactor.UpdateAddressInteractor
import app.address.uk.UkAddressRouter
import app.addressbook.model.CountryDataModel
import app.addressbook.model.StateDataModel
import checkout.address.presenter.AddressListPresenter
import checkout.address.presenter.AddressSelectionPresenter
import app.mvp.ViperPresenter

/**
 * Address Presenter Contract
 */

interface AddressPresenterContract :
    ViperPresenter<AddressEditView, AddressRouter>,
    AddressListPresenter.AddressListView,
    UkAddressRouter.RouteTarget,
    AddressSelectionPresenter.AddressSelectionView,
    CreateAddressInteractor.CreateAddressOutput,
    DeleteAddressInteractor.DeleteAddressOutput,
    FindAddressInteractor.FindAddressOutput,
    UpdateAddressInteractor.UpdateAddressOutput {

    /**
     * Save Address
     */
    fun saveAddress(address: Address)

    /**
     * Delete Address
     */
    fun deleteAddress()

    /**
     * Looks up addresses for the given [zipCode]
     */
    fun lookupZipCode(
        zipCode: String
    )

    /**
     * Asks the user to confirm deleting the address
     */
    fun requestDeleteConfirmation()

    /**
     * Sets State
     */
    fun setState(state: StateDataModel)

    /**
     * Applies the given address to the address data model
     */
    fun applyAddress(address: Address)

    /**
     * Sets Country
     */
    fun setCountry(country: CountryDataModel)

    /**
     * Handle pressing back button
     */
    fun handleBackPress(): Boolean
}
