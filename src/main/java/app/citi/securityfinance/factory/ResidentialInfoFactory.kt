/*
 * Supplies the residential-info data model for injection from the security-finance fragment,
 * falling back to its retained saved state under the "residentialInfo" key when the field is null.
 */
package app.citi.securityfinance.factory

import app.model.ResidentialInfoDataModel
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import javax.inject.Inject
import javax.inject.Provider

internal class ResidentialInfoFactory : Provider<ResidentialInfoDataModel> {

    override fun get(): ResidentialInfoDataModel = provideResidentialInfo(fragmentProvider.get())

    @Inject
    lateinit var fragmentProvider: Provider<CitiSecurityFinanceFragment>

    companion object {

        // A null from both sources makes the non-null cast throw.
        @JvmStatic
        fun provideResidentialInfo(fragment: CitiSecurityFinanceFragment): ResidentialInfoDataModel =
            fragment.residentialInfoDataModel
                ?: fragment.retainedState.getSavedState("residentialInfo") as ResidentialInfoDataModel
    }
}
