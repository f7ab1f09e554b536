/*
 * Provider for BasicInfoDataModel. get() resolves the fragment and delegates to the static lookup,
 * which prefers fragment.basicInfoDataModel and otherwise reads the "basicInfo" retained entry.
 */
package app.citi.address.factory

import app.model.BasicInfoDataModel
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import javax.inject.Provider

class BasicInfoDataModelProvider : Provider<BasicInfoDataModel?> {

    /**
     * Must be assigned before get() runs, otherwise the lateinit access throws.
     */
    private lateinit var fragmentProvider: Provider<CitiAddressFragment>

    override fun get() = provideBasicInfoDataModel(fragmentProvider.get())

    companion object {
        @JvmStatic
        fun provideBasicInfoDataModel(fragment: CitiAddressFragment): BasicInfoDataModel {
            return fragment.basicInfoDataModel
                ?: fragment.retainedState.getSavedState("basicInfo") as BasicInfoDataModel
        }
    }
}
