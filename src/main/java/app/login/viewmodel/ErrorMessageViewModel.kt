/*
 * Holds one error message for data binding. Assigning errorMessage writes it through to the shared
 * state, refreshes the bound message and visibility, and passes the new text to an optional
 * listener.
 */
package app.login.viewmodel

import app.databinding26.base.BaseViewModel
import ui.components.ids.ViewIds
import app.login.password.ErrorMessageState

class ErrorMessageViewModel(
        dataModel: ErrorMessageState = ErrorMessageState(),
        private val interactions: ErrorListener? = null
) : BaseViewModel<ErrorMessageState>(dataModel) {

    var errorMessage: String = dataModel.errorMessage
        set(value) {
            field = value
            dataModel.errorMessage = value
            notifyPropertyChanged(ViewIds.errorMessage)
            notifyPropertyChanged(ViewIds.errorVisibility)
            interactions?.onErrorMessageChanged(value)
        }

    interface ErrorListener {

        fun onErrorMessageChanged(message: String)
    }
}
