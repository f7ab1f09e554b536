/*
 * The wedding details presenter receives the loaded registry model, per-field save errors and save
 * completion, and it also listens for dates picked in the date picker dialog.
 */
package app.registry.settings.view

import app.datepicker.DatePickerDialogFragment
import app.mvp.ViperPresenter
import app.registry.product.RegistryModel as RegistryDataModel

internal interface WeddingDetailsPresenter :
    ViperPresenter<WeddingDetailsView, WeddingDetailsRouter>,
    DatePickerDialogFragment.DateListener {
    fun onData(registryModel: RegistryDataModel)
    fun showRegistrantName(textInput: String, textInputError: String)
    fun onSaveComplete()
}
