package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.ResidentialInfoDataModel
import javax.inject.Provider as a_2

/**
 * Nothing is cached: every get asks the fragment provider anew and reapplies the module's fallback
 * lookup.
 */
internal class ResidentialInfoDataModelFactory : a_2<ResidentialInfoDataModel> {
    private lateinit var fragmentProvider: a_2<CitiBasicInfoFragment>

    override fun get(): ResidentialInfoDataModel =
        provideResidentialInfoDataModel(fragmentProvider.get())

    companion object {
        fun provideResidentialInfoDataModel(
            fragment: CitiBasicInfoFragment
        ): ResidentialInfoDataModel =
            BasicInfoModule.provideResidentialInfoDataModel(fragment)
    }
}
