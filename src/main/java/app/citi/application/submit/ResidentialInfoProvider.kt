/*
 * Supplies the residential-info model for injection, read through the terms fragment that
 * fragmentProvider yields on each get().
 */
package app.citi.application.submit

import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import app.model.ResidentialInfoDataModel
import javax.inject.Provider

internal class ResidentialInfoProvider : Provider<ResidentialInfoDataModel> {

    companion object {
        /**
         * The fragment's field wins; only if it is null is the retained "residentialInfo" entry
         * cast, and a missing or mistyped entry makes that cast throw.
         */
        fun provideResidentialInfo(fragment: CitiTermsAndConditionsFragment): ResidentialInfoDataModel =
                fragment.residentialInfoDataModel ?: fragment.retainedState.getSavedState("residentialInfo") as ResidentialInfoDataModel
    }

    override fun get(): ResidentialInfoDataModel =
            provideResidentialInfo(fragmentProvider.get())

    private lateinit var fragmentProvider: Provider<CitiTermsAndConditionsFragment>
}
