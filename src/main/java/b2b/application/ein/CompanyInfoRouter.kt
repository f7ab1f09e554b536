/*
 * Navigates for the company info fragment through that fragment's own manager. openNextStep builds
 * a new completion fragment on every call and adds it.
 */
package b2b.application.ein

import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment
import com.eldaza.b2b.application.completion.PelriRoCompletionFragment

class CompanyInfoRouter(
    private val fragment: PelriRoCompanyInfoFragment
) : B2bEinRouter {

    override fun openNextStep() {
         val navigator = fragment.eldazaFragmentManager
        navigator.addFragment(PelriRoCompletionFragment())
    }

    override fun callPhone(phoneNumber: String) {
        fragment.eldazaFragmentManager.setScreenTitle(phoneNumber)
    }
}
