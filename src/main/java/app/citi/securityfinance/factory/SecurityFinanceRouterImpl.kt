/*
 * Moves from the security-finance screen to the terms screen. It creates a new terms fragment,
 * gives it the four data models this router was built with, and adds it through the fragment's own
 * manager.
 */
package app.citi.securityfinance.factory

import app.model.BasicInfoDataModel
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment

internal class SecurityFinanceRouterImpl(
    private val fragment: CitiSecurityFinanceFragment,
    private val basicInfoDataModel: BasicInfoDataModel,
    private val residentialInfoDataModel: ResidentialInfoDataModel,
    private val financialInfoDataModel: FinancialInfoDataModel,
    private val termsAndConditionsDataModel: TermsAndConditionsDataModel
) :
    SecurityFinanceRouter {

    override fun navigateToTerms() {
        // If the fragment has no manager, the call returns without navigating.
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            val termsFragment = CitiTermsAndConditionsFragment()
            termsFragment.basicInfoDataModel = basicInfoDataModel
            termsFragment.residentialInfoDataModel = residentialInfoDataModel
            termsFragment.financialInfoDataModel = financialInfoDataModel
            termsFragment.termsAndConditionsDataModel = termsAndConditionsDataModel
            eldazaFragmentManager.addFragment(termsFragment)
        }
    }
}
