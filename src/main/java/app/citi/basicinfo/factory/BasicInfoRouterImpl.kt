/*
 * Performs the screen's navigation through the fragment's manager: continue adds the address
 * fragment carrying all four form data models, and back shows an exit dialog. When the manager is
 * null, both calls do nothing.
 */
package app.citi.basicinfo.factory

import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.payment.exit.ExitDialogFragment
import com.eldaza.creditcard.citi.application.address.CitiAddressFragment
import com.eldaza.creditcard.citi.application.basicinfo.CitiBasicInfoFragment

internal class BasicInfoRouterImpl(
    private val fragment: CitiBasicInfoFragment,
    private val basicInfoDataModel: BasicInfoDataModel,
    private val residentialInfoDataModel: ResidentialInfoDataModel,
    private val financialInfoDataModel: FinancialInfoDataModel,
    private val termsAndConditionsDataModel: TermsAndConditionsDataModel
) : BasicInfoRouter {

    override fun navigateToAddress() {
        // The models are assigned inside apply, so the address fragment has them before the
        // manager adds it.
        fragment.eldazaFragmentManager?.addFragment(
            CitiAddressFragment().apply {
                this.basicInfoDataModel = this@BasicInfoRouterImpl.basicInfoDataModel
                this.residentialInfoDataModel = this@BasicInfoRouterImpl.residentialInfoDataModel
                this.financialInfoDataModel = this@BasicInfoRouterImpl.financialInfoDataModel
                this.termsAndConditionsDataModel = this@BasicInfoRouterImpl.termsAndConditionsDataModel
            }
        )
    }

    override fun navigateBack() {
        // A new dialog instance is created on each call.
        fragment.eldazaFragmentManager?.showDialogCallback(ExitDialogFragment())
    }
}
