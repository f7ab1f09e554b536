/*
 * Wraps the check-info presenter in a view model backed by a SavedStateHandle.
 */
package app.citi.semilanding.factory

import androidx.lifecycle.SavedStateHandle
import app.mvp.PresenterViewModel

internal class CheckInfoViewModel(
	savedStateHandle: SavedStateHandle
) : PresenterViewModel<CheckInfoPresenter>(savedStateHandle) {

	/**
	 * These keys match those the data model providers read from the fragment's retained state.
	 */
	companion object {
		private const val ARG_BASIC_INFO: String = "basicInfo"

		private const val ARG_RESIDENTIAL_INFO: String = "residentialInfo"

		private const val ARG_FINANCIAL_INFO: String = "financialInfo"

		private const val ARG_TERMS_CONDITIONS: String = "termsConditions"
	}
}
