package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.TermsAndConditionsDataModel
import javax.inject.Provider as a_2

/**
 * Fetches the fragment on each get; the saved-state key used downstream is termsConditions, not
 * termsAndConditions.
 */
internal class TermsAndConditionsDataModelFactory : a_2<TermsAndConditionsDataModel> {
    private lateinit var fragmentProvider: a_2<CitiBasicInfoFragment>

    override fun get(): TermsAndConditionsDataModel =
        provideTermsAndConditionsDataModel(fragmentProvider.get())

    companion object {
        fun provideTermsAndConditionsDataModel(
            fragment: CitiBasicInfoFragment
        ): TermsAndConditionsDataModel =
            BasicInfoModule.provideTermsAndConditionsDataModel(fragment)
    }
}
