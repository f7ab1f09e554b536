/*
 * Supplies the financial-info model for injection, read through the terms fragment that
 * fragmentProvider yields on each get().
 */
package app.citi.application.submit

import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import app.model.FinancialInfoDataModel
import javax.inject.Provider

internal class FinancialInfoProvider : Provider<FinancialInfoDataModel> {

    companion object {
        /**
         * A null fragment field falls back to the retained "financialInfo" entry; a missing or
         * mistyped entry makes the cast throw.
         */
        fun provideFinancialInfo(fragment: CitiTermsAndConditionsFragment): FinancialInfoDataModel =
                fragment.financialInfoDataModel ?: fragment.retainedState.getSavedState("financialInfo") as FinancialInfoDataModel
    }

    override fun get(): FinancialInfoDataModel =
            provideFinancialInfo(fragmentProvider.get())

    private lateinit var fragmentProvider: Provider<CitiTermsAndConditionsFragment>
}
