/*
 * Supplies the terms and conditions data model for injection, resolving the fragment through its
 * provider on each get.
 */
package app.citi.semilanding.factory

import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import javax.inject.Provider

internal class TermsConditionsDataModelProvider : Provider<TermsAndConditionsDataModel> {

	private lateinit var fragmentProvider: Provider<CitiSemiLandingFragment>

	public override fun get(): TermsAndConditionsDataModel {
		return provideTermsAndConditions(fragmentProvider.get())
	}

	public companion object {
		/**
		 * Prefers the fragment's field, and only when that is null falls back to the retained
		 * entry under termsConditions, which must be a TermsAndConditionsDataModel.
		 */
		@JvmStatic
		public fun provideTermsAndConditions(fragment: CitiSemiLandingFragment): TermsAndConditionsDataModel =
				fragment.termsAndConditionsDataModel ?:
				fragment.retainedState.getSavedState(
						"termsConditions"
				) as TermsAndConditionsDataModel
	}
}
