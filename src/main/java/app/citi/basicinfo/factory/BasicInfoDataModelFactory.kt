/*
 * Supplies the basic-info data model on demand by fetching the fragment and handing it to the
 * module's provider, so this path resolves the model just as injection does.
 */
package app.citi.basicinfo.factory

import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment
import app.model.BasicInfoDataModel
import javax.inject.Provider

internal class BasicInfoDataModelFactory : Provider<BasicInfoDataModel> {
    /**
     * Must be assigned before get() is called, or lateinit access throws.
     */
    private lateinit var fragmentProvider: Provider<CitiBasicInfoFragment>

    override fun get(): BasicInfoDataModel =
        provideBasicInfoDataModel(fragmentProvider.get())

    companion object {
        fun provideBasicInfoDataModel(fragment: CitiBasicInfoFragment): BasicInfoDataModel =
            BasicInfoModule.provideBasicInfoDataModel(fragment)
    }
}
