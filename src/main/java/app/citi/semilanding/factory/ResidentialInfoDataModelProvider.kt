/*
 * Supplies the residential info data model for injection, fetching the fragment anew on every get
 * call.
 */
package app.citi.semilanding.factory

import app.model.ResidentialInfoDataModel
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import javax.inject.Provider

internal class ResidentialInfoDataModelProvider : Provider<ResidentialInfoDataModel> {

	private lateinit var fragmentProvider: Provider<CitiSemiLandingFragment>

	public override fun get(): ResidentialInfoDataModel {
		return provideResidentialInfo(fragmentProvider.get())
	}

	public companion object {
		/**
		 * A non-null fragment field wins; otherwise the retained entry under residentialInfo is
		 * cast and must hold a ResidentialInfoDataModel.
		 */
		@JvmStatic
		public fun provideResidentialInfo(fragment: CitiSemiLandingFragment): ResidentialInfoDataModel =
				fragment.residentialInfoDataModel ?:
				fragment.retainedState.getSavedState(
						"residentialInfo"
				) as ResidentialInfoDataModel
	}
}
