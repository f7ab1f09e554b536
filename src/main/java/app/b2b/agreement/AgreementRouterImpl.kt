/*
 * Maps the host fragment's back press to goBack, and turns a step name into a fragment added
 * through the host's fragment manager. Only the vertical-selection fragment receives the account
 * method.
 */
package app.b2b.agreement

import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment
import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment
import com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment

class AgreementRouterImpl(private val fragment: B2bInterstitialAgreementFragment) : AgreementRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun navigateToStep(step: String?, accountMethod: Int?) {
        // Example: "submit_ein" adds the company-info fragment, while null or any unmatched name
        // adds the vertical-selection fragment, just as "submit_company_type" does.
        when (step) {
            SUBMIT_COMPANY_TYPE -> {
                fragment.getEldazaFragmentManager().addFragment(PelriRoVerticalSelectionFragment().apply { this.accountMethod = accountMethod })
            }
            SUBMIT_EIN -> {
                fragment.getEldazaFragmentManager().addFragment(PelriRoCompanyInfoFragment())
            }
            SUBMIT_PHONE -> {
                fragment.getEldazaFragmentManager().addFragment(PelriRoUserInfoFragment())
            }
            else -> {
                fragment.getEldazaFragmentManager().addFragment(PelriRoVerticalSelectionFragment().apply { this.accountMethod = accountMethod })
            }
        }
    }

    private companion object {
        const val SUBMIT_COMPANY_TYPE = "submit_company_type"
        const val SUBMIT_EIN = "submit_ein"
        const val SUBMIT_PHONE = "submit_phone"
    }
}
