/*
 * Drives an add/edit address form: it keeps one shared AddressDataModel as the form's state, fills
 * it from user input and lookups, and passes it to save, delete and find interactors. attachView
 * binds the view, stores it, runs the state, find-address and country setup calls, then replays
 * queued view actions. Interactor callbacks send results to the view, the tracker and the
 * AddressActionListener. The view is nullable, so view calls made before attach or after detach
 * are dropped, except the goBack from onAddressUpdated, which is queued.
 */
package address.addedit.view

import app.address.Address
import app.address.AddressStrings
import address.addedit.interactor.AddressSaveInteractor
import address.addedit.interactor.DeleteAddressInteractor
import address.addedit.interactor.FindAddressInteractor
import app.address.uk.UkAddressRouter
import app.address.find.FindAddressListener
import app.address.model.AddressCollectionModel as AddressCollectionDataModel
import app.addressbook.rx.AddressActionListener
import app.addressbook.model.AddressDataModel
import app.addressbook.model.CountryDataModel
import app.addressbook.model.StateDataModel
import checkout.address.presenter.AddressListPresenter
import checkout.address.presenter.AddressSelectionPresenter

/**
 * Address Presenter
 */

open class AddressPresenter(
    private val addressDataModel: AddressDataModel,
    private val setUpStateInteractor: AddressSelectionPresenter,
    private val setUpFindAddressInteractor: UkAddressRouter,
    private val setUpCountry: AddressListPresenter,
    private val saveAddressInteractor: AddressSaveInteractor,
    private val deleteAddressInteractor: DeleteAddressInteractor,
    private val findAddressInteractor: FindAddressInteractor,
    private val listener: AddressActionListener,
    private val tracker: AddressTracker
) : AddressPresenterContract {

    /**
     * Null before attachView and after detachView; every view call uses ?. so it does nothing in
     * those windows.
     */
    private var addressEditView: AddressEditView? = null
    /**
     * Only onAddressUpdated adds to this queue; attachView runs the actions in order once and then
     * clears them.
     */
    private val pendingUiOps = mutableListOf<AddressEditView.() -> Unit>()

    /**
     * Records the cancel with the tracker and always returns false.
     */
    override fun handleBackPress(): Boolean =
        tracker.trackCancel().let { false }

    override fun setState(state: StateDataModel) {
        addressDataModel.stateDataModel = state
    }

    /**
     * Copies the form fields into the shared model, with postalCode going into zipCode; country,
     * state and special delivery instructions are not touched here.
     */
    override fun applyAddress(address: Address) {
        addressDataModel.fullName = address.fullName
        addressDataModel.address1 = address.address1
        addressDataModel.address2 = address.address2
        addressDataModel.city = address.city
        addressDataModel.zipCode = address.postalCode
        addressDataModel.phoneNumber = address.phoneNumber
        addressDataModel.companyName = address.companyName
    }

    /**
     * Changing the country reruns state selection and find-address setup so both follow the new
     * country.
     */
    override fun setCountry(country: CountryDataModel) {
        addressDataModel.countryDataModel = country
        setUpStateInteractor.presentAddressSelection(this)
        setUpFindAddressInteractor.route(this)
    }

    /**
     * The view is stored before the setup calls, so any callbacks they make into fillStates,
     * fillCountries or the find-address methods can reach it.
     */
    override fun attachView(view: AddressEditView, router: AddressRouter) {
        view.run {
            bindPresenter(this@AddressPresenter)
            addressEditView = view
            setUpStateInteractor.presentAddressSelection(this@AddressPresenter)
            setUpFindAddressInteractor.route(this@AddressPresenter)
            setUpCountry.presentAddressList(this@AddressPresenter)
            setPhoneNumberFilters()
            setUpSave()
            topmostViewLoaded()
            // Replays actions queued while no view was attached, such as a pending goBack.
            pendingUiOps.forEach { it(this) }
            pendingUiOps.clear()
        }
    }

    override fun detachView() {
        addressEditView = null
    }

    /**
     * Clears old errors, copies the input, then requires full name, address1, city, zip code and
     * phone number; on success the non-null assertion means specialDeliveryInstructions must not
     * be null.
     */
    override fun saveAddress(address: Address) {
        addressEditView?.clearFormErrors()
        applyAddress(address)
        if (addressDataModel.hasFullName() &&
            addressDataModel.hasAddress1() &&
            addressDataModel.hasCity() &&
            addressDataModel.hasZipCode() &&
            addressDataModel.hasPhoneNumber()
        ) {
            addressEditView?.hideSoftKeyboard()
            saveAddressInteractor.saveAddress(
                address.specialDeliveryInstructions!!,
                this,
                this
            )
        } else {

            // Each missing field gets its own error, so several errors can show at once.
            if (!addressDataModel.hasFullName())
                addressEditView?.showFullNameError(AddressStrings.address_full_name_required)
            if (!addressDataModel.hasAddress1())
                addressEditView?.showAddress1Error(AddressStrings.address_1_required)
            if (!addressDataModel.hasCity())
                addressEditView?.showCityError(AddressStrings.city_required)
            if (!addressDataModel.hasZipCode())
                addressEditView?.showZipCodeError(AddressStrings.address_zipcode_error)
            if (!addressDataModel.hasPhoneNumber())
                addressEditView?.showPhoneNumberError(AddressStrings.phone_required)

            // Scrolls only to the first missing field in form order; with city and phone missing,
            // both errors show and the view scrolls to city.
            if (!addressDataModel.hasFullName()) {
                addressEditView?.scrollToFullName()
            } else if (!addressDataModel.hasAddress1()) {
                addressEditView?.scrollToAddress1()
            } else if (!addressDataModel.hasCity()) {
                addressEditView?.scrollToCity()
            } else if (!addressDataModel.hasZipCode()) {
                addressEditView?.scrollToZipCode()
            } else if (!addressDataModel.hasPhoneNumber()) {
                addressEditView?.scrollToPhoneNumber()
            }
        }
    }

    override fun deleteAddress() {
        addressEditView?.hideSoftKeyboard()
        deleteAddressInteractor.deleteAddress(this)
    }

    override fun lookupZipCode(zipCode: String) {
        addressEditView?.clearZipCodeError()
        // The zip is stored first so hasZipCode checks the new value; an invalid zip shows an
        // error and sends no lookup.
        addressDataModel.zipCode = zipCode
        if (addressDataModel.hasZipCode()) {
            findAddressInteractor.findAddress(zipCode, this)
        } else {
            addressEditView?.showZipCodeError(AddressStrings.address_zipcode_error)
        }
    }

    override fun requestDeleteConfirmation() {
        addressEditView?.showDeleteWarning(
            AddressStrings.delete_address,
            AddressStrings.are_you_sure_you_want_to_delete_this_address
        )
    }

    fun fillCountries(
        countries: List<CountryDataModel>,
        countryDataModel: CountryDataModel?
    ) {
        addressEditView?.fillCountry(
            AddressStrings.address_domain_country,
            countries,
            countryDataModel
        )
    }

    /**
     * Tracks success and leaves the screen; if no view is attached, goBack is dropped here rather
     * than queued.
     */
    override fun onAddressCreated(addressDataModel: AddressDataModel) {
        tracker.trackSaveSuccess()
        addressEditView?.goBack()
        listener.onAddressEdit(addressDataModel)
    }

    /**
     * Notifies the listener first; if the view is detached, goBack is queued until the next
     * attachView.
     */
    override fun onAddressUpdated(addressDataModel: AddressDataModel) {
        listener.onAddressEdit(addressDataModel)

        addressEditView?.run {
            goBack()
        } ?: run {
            pendingUiOps.add { goBack() }
        }
    }

    override fun onCreateErrorMessage(serverError: String) {
        tracker.trackSaveFailure(serverError)
        addressEditView?.showError(AddressStrings.address_error, serverError)
    }

    override fun onInvalidZipCode() {
        addressEditView?.showZipCodeError(AddressStrings.postal_code_invalid)
    }

    override fun onCreateError() {
        tracker.trackSaveFailure(null)
        addressEditView?.showError(
            AddressStrings.address_error,
            AddressStrings.address_please_try_again_later
        )
    }

    /**
     * Reports the removal and leaves the screen as soon as deletion starts.
     */
    override fun onDeleteStarted() {
        addressEditView?.dismissDeleteWarning()
        listener.onAddressRemove(addressDataModel)
        addressEditView?.goBack()
    }

    override fun onDeleteError() {
        addressEditView?.dismissDeleteWarning()
    }

    override fun showLoadingIndicator() {
        addressEditView?.showLoadingIndicator()
    }

    override fun hideLoadingIndicator() {
        addressEditView?.hideLoadingIndicator()
    }

    override fun onNoAddressesFound() {
        addressEditView?.showError(
            AddressStrings.address_error,
            AddressStrings.no_addresses_found_error
        )
    }

    override fun showUpdateError(error: String?) {
        addressEditView?.showError(AddressStrings.address_error, error)
    }

    fun dismissState() {
        addressEditView?.hideState()
    }

    fun showFindAddress() {
        addressEditView?.setUpFindAddress()
    }

    fun dismissFindAddress() {
        addressEditView?.hideFindAddress()
    }

    fun fillStates(stateDataModels: List<StateDataModel>?, stateDataModel: StateDataModel?) {
        addressEditView?.fillState(AddressStrings.address_domain_state, stateDataModels, stateDataModel)
    }

    override fun onAddressesFound(addressCollectionDataModel: AddressCollectionDataModel) {
        addressEditView?.showFoundAddress(
            addressCollectionDataModel,
            object : FindAddressListener {
                // A chosen address overwrites only address1, address2, city and zip in the shared
                // model, leaving name and phone, then asks the view to refresh those fields.
                override fun onAddressSelected(address: AddressDataModel) {
                    addressDataModel.address1 = address.address1
                    addressDataModel.address2 = address.address2
                    addressDataModel.city = address.city
                    addressDataModel.zipCode = address.zipCode
                    addressEditView?.fillFoundAddress()
                }
            }
        )
    }

    /**
     * Disposes all three interactors; the view reference is not cleared here.
     */
    override fun destroy() {
        deleteAddressInteractor.dispose()
        findAddressInteractor.dispose()
        saveAddressInteractor.dispose()
    }
}
