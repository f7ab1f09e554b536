/*
 * Supplies the basic info data model for injection by reading it from the fragment each time get
 * is called, without caching.
 */
package app.citi.semilanding.factory

import app.model.BasicInfoDataModel
import com.eldaza.creditcard.citi.application.semilanding.CitiSemiLandingFragment
import javax.inject.Provider

internal class BasicInfoDataModelProvider : Provider<BasicInfoDataModel> {

	private lateinit var fragmentProvider: Provider<CitiSemiLandingFragment>

	constructor(fragmentProvider: Provider<CitiSemiLandingFragment>) {
		this.fragmentProvider = fragmentProvider
	}

	/**
	 * The fragment is resolved afresh on every call, so the result follows whichever model the
	 * current fragment holds.
	 */
	public override fun get(): BasicInfoDataModel {
		return provideBasicInfo(fragmentProvider.get())
	}

	/**
	 * When the fragment field is null, the entry saved under basicInfo must be a
	 * BasicInfoDataModel for the cast to succeed.
	 */
	public companion object {
		// Falls back to the retained state when the fragment holds no data model.
		@JvmStatic
		public fun provideBasicInfo(fragment: CitiSemiLandingFragment): BasicInfoDataModel =
				fragment.basicInfoDataModel ?:
				fragment.retainedState.getSavedState(
						"basicInfo"
				) as BasicInfoDataModel
	}
}
