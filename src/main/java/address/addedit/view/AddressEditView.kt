/*
 * Contract for the address add/edit screen. It binds a presenter, scrolls to and flags form
 * fields, and fills the country and state pickers. It also shows postal-code lookup results,
 * dialogs and loading state, handles navigation, and inherits back-navigation and
 * spinner-selection callbacks.
 */
package address.addedit.view

import app.address.find.FindAddressListener
import app.address.model.AddressCollectionModel
import app.addressbook.model.CountryDataModel
import app.addressbook.model.StateDataModel
import app.mvp.TransactionBackNavigable
import com.eldaza.eldaza.common.views.WFSpinner

interface AddressEditView : TransactionBackNavigable, WFSpinner.OnSpinnerItemSelectedListener {

    fun bindPresenter(presenter: AddressPresenter)

    fun topmostViewLoaded()

    fun setUpSave()
    fun scrollToFullName()

    fun scrollToAddress1()
    fun hideFindAddress()
    fun setUpFindAddress()

    fun scrollToCity()
    fun hideState()
    fun showFoundAddress(addressCollectionModel: AddressCollectionModel, listener: FindAddressListener)
    fun fillFoundAddress()

    fun scrollToZipCode()
    fun clearZipCodeError()
    /**
     * selectedIdx is paired with the passed list, and hint is nullable; fillState also accepts a
     * null list.
     */
    fun fillCountry(selectedIdx: Int, countries: List<CountryDataModel>, hint: CountryDataModel?)
    fun fillState(selectedIdx: Int, states: List<StateDataModel>?, hint: StateDataModel?)

    fun scrollToPhoneNumber()
    fun setPhoneNumberFilters()

    fun clearFormErrors()

    /**
     * These field errors take an Int rather than text, unlike the String overload of showError.
     */
    fun showFullNameError(errorMessage: Int)
    fun showAddress1Error(errorMessage: Int)
    fun showCityError(errorMessage: Int)
    fun showZipCodeError(errorMessage: Int)
    fun showPhoneNumberError(errorMessage: Int)

    fun showDeleteWarning(titleRes: Int, messageRes: Int)
    fun showError(titleRes: Int, messageRes: Int)
    fun showError(titleRes: Int, message: String?)
    fun showLoadingIndicator()
    fun hideLoadingIndicator()

    fun goBack()
    fun hideSoftKeyboard()
    fun dismissDeleteWarning()
}
