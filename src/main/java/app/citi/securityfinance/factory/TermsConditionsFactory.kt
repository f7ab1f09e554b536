/*
 * Supplies the terms-and-conditions data model for injection from the security-finance fragment,
 * falling back to its retained saved state under the "termsConditions" key when the field is null.
 */
package app.citi.securityfinance.factory

import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import javax.inject.Inject
import javax.inject.Provider

internal class TermsConditionsFactory : Provider<TermsAndConditionsDataModel> {

    override fun get(): TermsAndConditionsDataModel = provideTermsConditions(fragmentProvider.get())

    @Inject
    lateinit var fragmentProvider: Provider<CitiSecurityFinanceFragment>

    companion object {

        // When both the field and the saved entry are null, the non-null cast throws.
        @JvmStatic
        fun provideTermsConditions(fragment: CitiSecurityFinanceFragment): TermsAndConditionsDataModel =
            fragment.termsAndConditionsDataModel
                ?: fragment.retainedState.getSavedState("termsConditions") as TermsAndConditionsDataModel
    }
}
