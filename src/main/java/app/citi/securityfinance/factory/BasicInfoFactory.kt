/*
 * Supplies the basic-info data model for injection, taking it from the security-finance fragment's
 * field and, when that is null, from the fragment's retained saved state under the "basicInfo"
 * key.
 */
package app.citi.securityfinance.factory

import app.model.BasicInfoDataModel
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import javax.inject.Inject
import javax.inject.Provider

internal class BasicInfoFactory : Provider<BasicInfoDataModel> {

    override fun get(): BasicInfoDataModel = provideBasicInfo(fragmentProvider.get())

    @Inject
    lateinit var fragmentProvider: Provider<CitiSecurityFinanceFragment>

    companion object {

        // If neither source holds a value, the cast to a non-null type throws instead of returning
        // null.
        @JvmStatic
        fun provideBasicInfo(fragment: CitiSecurityFinanceFragment): BasicInfoDataModel =
            fragment.basicInfoDataModel
                ?: fragment.retainedState.getSavedState("basicInfo") as BasicInfoDataModel
    }
}
