/*
 * Supplies the financial data model on demand by fetching the fragment and handing it to the
 * module's provider, so it resolves exactly as injection does.
 */
package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.FinancialInfoDataModel
import javax.inject.Provider

internal class FinancialInfoDataModelFactory : Provider<FinancialInfoDataModel> {
    /**
     * Must be assigned before get() is called, or lateinit access throws.
     */
    private lateinit var fragmentProvider: Provider<CitiBasicInfoFragment>

    override fun get(): FinancialInfoDataModel =
        provideFinancialInfoDataModel(fragmentProvider.get())

    companion object {
        fun provideFinancialInfoDataModel(fragment: CitiBasicInfoFragment):
            FinancialInfoDataModel =
                BasicInfoModule.provideFinancialInfoDataModel(fragment)
    }
}
