/*
 * Supplies the financial-info data model for injection, read from the security-finance fragment's
 * field or, when that is null, from its retained saved state under the "financialInfo" key.
 */
package app.citi.securityfinance.factory

import app.model.FinancialInfoDataModel
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import javax.inject.Inject
import javax.inject.Provider

internal class FinancialInfoFactory : Provider<FinancialInfoDataModel> {

    override fun get(): FinancialInfoDataModel = provideFinancialInfo(fragmentProvider.get())

    /**
     * This must be injected before get() runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fragmentProvider: Provider<CitiSecurityFinanceFragment>

    companion object {

        @JvmStatic
        fun provideFinancialInfo(fragment: CitiSecurityFinanceFragment): FinancialInfoDataModel =
            fragment.financialInfoDataModel
                ?: fragment.retainedState.getSavedState("financialInfo") as FinancialInfoDataModel
    }
}
