/*
 * Supplies the basic-info model for injection, read through the terms fragment that
 * fragmentProvider yields on each get().
 */
package app.citi.application.submit

import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import app.model.BasicInfoDataModel
import javax.inject.Provider

internal class BasicInfoProvider : Provider<BasicInfoDataModel> {

    companion object {
        /**
         * Only when the fragment's field is null is the retained "basicInfo" entry used; a missing
         * or mistyped entry makes the cast throw.
         */
        fun provideBasicInfo(fragment: CitiTermsAndConditionsFragment): BasicInfoDataModel =
                fragment.basicInfoDataModel ?: fragment.retainedState.getSavedState("basicInfo") as BasicInfoDataModel
    }

    override fun get(): BasicInfoDataModel =
            provideBasicInfo(fragmentProvider.get())

    private lateinit var fragmentProvider: Provider<CitiTermsAndConditionsFragment>
}
