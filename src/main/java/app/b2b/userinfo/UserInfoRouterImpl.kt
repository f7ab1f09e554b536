/*
 * Moves from user info to company info by adding a company-info fragment through the hosting
 * fragment's fragment manager.
 */
package app.b2b.userinfo

import com.eldaza.b2b.application.companyinfo.PelriRoCompanyInfoFragment
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment

class UserInfoRouterImpl(private val fragment: PelriRoUserInfoFragment)
    : UserInfoRouter {

    override fun navigateToCompanyInfo() {
        // Each call adds a new PelriRoCompanyInfoFragment instance.
        fragment.eldazaFragmentManager.addFragment(PelriRoCompanyInfoFragment())
    }
}
