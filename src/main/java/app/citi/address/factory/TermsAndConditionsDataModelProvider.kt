/*
 * Provider for TermsAndConditionsDataModel. get() obtains the fragment from fragmentProvider and
 * delegates to the static lookup. That lookup takes the fragment's field first, then the
 * "termsConditions" retained entry.
 */
package app.citi.address.factory

import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import javax.inject.Provider

class TermsAndConditionsDataModelProvider : Provider<TermsAndConditionsDataModel?> {

    /**
     * Needs assigning before any get() call, because reading an unset lateinit property throws.
     */
    private lateinit var fragmentProvider: Provider<CitiAddressFragment>

    override fun get() = provideTermsAndConditionsDataModel(fragmentProvider.get())

    companion object {
        @JvmStatic
        fun provideTermsAndConditionsDataModel(fragment: CitiAddressFragment): TermsAndConditionsDataModel {
            return fragment.termsAndConditionsDataModel
                ?: fragment.retainedState.getSavedState("termsConditions") as TermsAndConditionsDataModel
        }
    }
}
