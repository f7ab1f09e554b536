/*
 * Holds the AddressPresenter for the UI layer through a PresenterViewModel backed by
 * SavedStateHandle.
 */
package app.citi.address.factory

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

/**
 * [PresenterViewModel] implementation designed to expose the [AddressPresenter] to the UI layer.
 */
class AddressViewModel(savedStateHandle: SavedStateHandle) : PresenterViewModel<AddressPresenter>(savedStateHandle) {
    /**
     * Saved-state keys; AddressModule and the data model providers read retainedState using these
     * same four strings.
     */
    companion object {
        private const val ARG_RESIDENTIAL_INFO = "residentialInfo"
        private const val ARG_BASIC_INFO = "basicInfo"
        private const val ARG_FINANCIAL_INFO = "financialInfo"
        private const val ARG_TERMS_CONDITIONS = "termsConditions"
    }
}
