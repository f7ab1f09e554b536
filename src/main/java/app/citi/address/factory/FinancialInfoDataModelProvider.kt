/*
 * Provider for FinancialInfoDataModel. get() looks up the fragment through fragmentProvider, then
 * returns its financialInfoDataModel or, when that is null, the "financialInfo" retained entry.
 */
package app.citi.address.factory

import app.model.FinancialInfoDataModel
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import javax.inject.Provider

class FinancialInfoDataModelProvider : Provider<FinancialInfoDataModel?> {

    /**
     * Reading it while unassigned throws UninitializedPropertyAccessException, so it must be set
     * before get().
     */
    private lateinit var fragmentProvider: Provider<CitiAddressFragment>

    override fun get() = provideFinancialInfoDataModel(fragmentProvider.get())

    companion object {
        @JvmStatic
        fun provideFinancialInfoDataModel(fragment: CitiAddressFragment): FinancialInfoDataModel {
            return fragment.financialInfoDataModel
                ?: fragment.retainedState.getSavedState("financialInfo") as FinancialInfoDataModel
        }
    }
}
