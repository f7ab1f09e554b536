/*
 * Supplies the terms-and-conditions data model on demand by fetching the fragment and handing it
 * to the module's provider, so it resolves exactly as injection does.
 */
package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.TermsAndConditionsDataModel
import javax.inject.Provider

internal class TermsAndConditionsDataModelFactory : Provider<TermsAndConditionsDataModel> {
    /**
     * Must be assigned before get() is called, or lateinit access throws.
     */
    private lateinit var fragmentProvider: Provider<CitiBasicInfoFragment>

    override fun get(): TermsAndConditionsDataModel =
        provideTermsAndConditionsDataModel(fragmentProvider.get())

    companion object {
        fun provideTermsAndConditionsDataModel(
            fragment: CitiBasicInfoFragment
        ): TermsAndConditionsDataModel =
            BasicInfoModule.provideTermsAndConditionsDataModel(fragment)
    }
}
