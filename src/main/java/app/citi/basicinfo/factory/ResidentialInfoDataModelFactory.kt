/*
 * Supplies the residential data model on demand by fetching the fragment and handing it to the
 * module's provider, so it resolves exactly as injection does.
 */
package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.ResidentialInfoDataModel
import javax.inject.Provider

internal class ResidentialInfoDataModelFactory : Provider<ResidentialInfoDataModel> {
    /**
     * Must be assigned before get() is called, or lateinit access throws.
     */
    private lateinit var fragmentProvider: Provider<CitiBasicInfoFragment>

    override fun get(): ResidentialInfoDataModel =
        provideResidentialInfoDataModel(fragmentProvider.get())

    companion object {
        fun provideResidentialInfoDataModel(
            fragment: CitiBasicInfoFragment
        ): ResidentialInfoDataModel =
            BasicInfoModule.provideResidentialInfoDataModel(fragment)
    }
}
