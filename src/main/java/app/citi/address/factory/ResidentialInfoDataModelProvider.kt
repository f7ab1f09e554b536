/*
 * Provider for ResidentialInfoDataModel. get() fetches the fragment and returns the fragment's own
 * residential model when it has one. Otherwise it returns the "residentialInfo" entry from
 * retainedState.
 */
package app.citi.address.factory

import app.model.ResidentialInfoDataModel
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import javax.inject.Provider

class ResidentialInfoDataModelProvider : Provider<ResidentialInfoDataModel?> {

    /**
     * Lateinit: get() before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentProvider: Provider<CitiAddressFragment>

    override fun get() = provideResidentialInfoDataModel(fragmentProvider.get())

    companion object {
        @JvmStatic
        fun provideResidentialInfoDataModel(fragment: CitiAddressFragment): ResidentialInfoDataModel {
            return fragment.residentialInfoDataModel
                ?: fragment.retainedState.getSavedState("residentialInfo") as ResidentialInfoDataModel
        }
    }
}
