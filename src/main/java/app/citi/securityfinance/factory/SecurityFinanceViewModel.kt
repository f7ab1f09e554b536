/*
 * View model that holds the presenter for this screen, built on a SavedStateHandle.
 */
package app.citi.securityfinance.factory

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class SecurityFinanceViewModel(savedStateHandle: SavedStateHandle) :
    PresenterViewModel<SecurityFinancePresenter>(savedStateHandle) {

    /**
     * These keys match the ones the factories pass to getSavedState, such as "basicInfo" and
     * "termsConditions".
     */
    companion object {
        private const val ARG_BASIC_INFO = "basicInfo"
        private const val ARG_RESIDENTIAL_INFO = "residentialInfo"
        private const val ARG_FINANCIAL_INFO = "financialInfo"
        private const val ARG_TERMS_CONDITIONS = "termsConditions"
    }
}
