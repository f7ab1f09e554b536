/*
 * Moves the flow from the employment screen to the security-info screen. The store name and the
 * application model are carried forward.
 */
package app.cyletra.employment

import app.onboarding.model.ApplicationModel
import com.eldaza.cyletra.application.employmentinfo.CyletraEmploymentInfoFragment
import com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment

class EmploymentInfoRouterImpl(
    private val fragment: CyletraEmploymentInfoFragment,
    private val fullApplicationDataModel: ApplicationModel?
) : EmploymentInfoRouter {

    override fun navigateToNextScreen() {
        // If there is no fragment manager, the call does nothing and the current screen stays.
        fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
            val storeName = fragment.storeName
            val securityInfoFragment = CyletraSecurityInfoFragment()
            // Both values are set on the new fragment before it is shown.
            securityInfoFragment.storeName = storeName
            securityInfoFragment.fullApplicationDataModel = fullApplicationDataModel
            eldazaFragmentManager.showFragment(securityInfoFragment)
        }
    }
}
