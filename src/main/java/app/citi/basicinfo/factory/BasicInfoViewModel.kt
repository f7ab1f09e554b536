/*
 * Saved-state view model that holds the presenter through PresenterViewModel. Its keys are the
 * same strings the module uses to look up retained data models.
 */
package app.citi.basicinfo.factory

import app.mvp.PresenterViewModel
import androidx.lifecycle.SavedStateHandle

internal class BasicInfoViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<BasicInfoPresenter>(savedStateHandle) {

    companion object {
        private const val ARG_BASIC_INFO = "basicInfo"
        private const val ARG_RESIDENTIAL_INFO = "residentialInfo"
        private const val ARG_TERMS_CONDITIONS = "termsConditions"
        private const val ARG_FINANCIAL_INFO = "financialInfo"
    }
}
