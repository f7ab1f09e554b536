/*
 * Lets Dagger build the four form data models of the application flow from the basic-info
 * fragment; the factory classes in this package call these same functions, and the string keys
 * match the constants in the view model.
 */
package app.citi.basicinfo.factory

import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import dagger.Module
import dagger.Provides

@Module internal abstract class BasicInfoModule {

    /**
     * In every provider, a null or wrongly typed retained value makes the cast throw, so each
     * model must be set on the fragment or saved under its key.
     */
    companion object {
        // Each data model comes from the fragment, or else from its retained state
        @Provides
        fun provideBasicInfoDataModel(fragment: CitiBasicInfoFragment): BasicInfoDataModel =
            fragment.basicInfoDataModel ?: fragment.retainedState.getSavedState("basicInfo") as BasicInfoDataModel

        @Provides
        fun provideFinancialInfoDataModel(fragment: CitiBasicInfoFragment):
            FinancialInfoDataModel =
                fragment.financialInfoDataModel
                    ?: fragment.retainedState.getSavedState("financialInfo") as FinancialInfoDataModel

        @Provides fun provideResidentialInfoDataModel(
            fragment: CitiBasicInfoFragment
        ): ResidentialInfoDataModel =
            fragment.residentialInfoDataModel
                ?: fragment.retainedState.getSavedState("residentialInfo") as ResidentialInfoDataModel

        @Provides fun provideTermsAndConditionsDataModel(
            fragment: CitiBasicInfoFragment
        ): TermsAndConditionsDataModel =
            fragment.termsAndConditionsDataModel
                ?: fragment.retainedState.getSavedState("termsConditions") as TermsAndConditionsDataModel
    }
}
