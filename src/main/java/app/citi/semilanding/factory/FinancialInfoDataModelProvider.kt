/*
 * Supplies the financial info data model for injection, reading it from the fragment on each get.
 */
package app.citi.semilanding.factory

import app.model.FinancialInfoDataModel
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import javax.inject.Provider

internal class FinancialInfoDataModelProvider : Provider<FinancialInfoDataModel> {

	private lateinit var fragmentProvider: Provider<CitiSemiLandingFragment>

	public override fun get(): FinancialInfoDataModel {
		return provideFinancialInfo(fragmentProvider.get())
	}

	public companion object {
		/**
		 * Uses the fragment's own model when present, and otherwise the retained entry under
		 * financialInfo, which must then be a FinancialInfoDataModel.
		 */
		@JvmStatic
		public fun provideFinancialInfo(fragment: CitiSemiLandingFragment): FinancialInfoDataModel =
				fragment.financialInfoDataModel ?:
				fragment.retainedState.getSavedState(
						"financialInfo"
				) as FinancialInfoDataModel
	}
}
