/*
 * Dagger module that supplies the four application data models to the address screen's graph. Each
 * provider prefers the model the CitiAddressFragment already holds. Otherwise it reads the model
 * from the fragment's retainedState under a fixed key, the same strings AddressViewModel declares.
 * The provide methods are unscoped, so Dagger calls them each time one of these types is injected.
 */
package app.citi.address.factory

import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import dagger.Module
import dagger.Provides

@Module
abstract class AddressModule {

    companion object {

        @Provides
        fun provideResidentialInfoDataModel(fragment: CitiAddressFragment): ResidentialInfoDataModel {
            // Suppose both the field and the saved entry are missing: casting null to the non-null
            // type throws. An entry of another type also throws. Either way injection fails
            // instead of yielding null, and the same holds for the three providers below.
            return fragment.residentialInfoDataModel ?: fragment.retainedState.getSavedState("residentialInfo") as ResidentialInfoDataModel
        }

        @Provides
        fun provideBasicInfoDataModel(fragment: CitiAddressFragment): BasicInfoDataModel {
            return fragment.basicInfoDataModel ?: fragment.retainedState.getSavedState("basicInfo") as BasicInfoDataModel
        }

        @Provides
        fun provideFinancialInfoDataModel(fragment: CitiAddressFragment): FinancialInfoDataModel {
            return fragment.financialInfoDataModel ?: fragment.retainedState.getSavedState("financialInfo") as FinancialInfoDataModel
        }

        @Provides
        fun provideTermsAndConditionsDataModel(fragment: CitiAddressFragment): TermsAndConditionsDataModel {
            return fragment.termsAndConditionsDataModel ?: fragment.retainedState.getSavedState("termsConditions") as TermsAndConditionsDataModel
        }
    }
}
