/*
 * A PresenterViewModel for TermsPresenter, built on a SavedStateHandle.
 */
package app.citi.application.submit

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class TermsSavedStatePresenter(saveStateHandle: SavedStateHandle) :
        PresenterViewModel<TermsPresenter>(saveStateHandle) {

    /**
     * These keys are the same strings the four info providers read from the fragment's retained
     * state.
     */
    companion object {
        private const val ARG_FINANCIAL_INFO = "financialInfo"
        private const val ARG_BASIC_INFO = "basicInfo"
        private const val ARG_RESIDENTIAL_INFO = "residentialInfo"
        private const val ARG_TERMS_CONDITIONS = "termsConditions"
    }

}
