/*
 * Declares the presenter contract for registry creation. Beyond VIPER attach and detach, it
 * redraws the whole form from the models the interactor passes. It also forwards date picker
 * requests to the view.
 */
package app.registry.create

import app.datepicker.DatePickerDialogFragment
import app.mvp.ViperPresenter
import app.registry.product.AddressItem
import app.registry.product.CheckableItem
import app.ui.model.DropdownDataModel
import registry.create.model.RegistryCreationFormDataModel

interface RegistryCreationPresenter : ViperPresenter<RegistryCreationView, RegistryCreationRouter2> {

    fun showForm(
        addressDataModels: List<AddressItem>,
        formDataModel: RegistryCreationFormDataModel,
        checkBoxDataModel: CheckableItem,
        spinnerDataModel: DropdownDataModel
    )

    fun showDatePicker(listener: DatePickerDialogFragment.DateListener)
}
