/*
 * Navigates by adding a new user info fragment through the vertical selection fragment's manager.
 * The interactor calls this after a successful submit.
 */
package app.b2b.industry.verticalselection

import app.tracking.TransactionToken
import com.eldaza.b2b.application.userinfo.PelriRoUserInfoFragment
import com.eldaza.b2b.application.verticalselection.PelriRoVerticalSelectionFragment

/**
 * The implementation of the [VerticalSelectionRouter].
 */

class VerticalSelectionRouterImpl(
    private val fragment: PelriRoVerticalSelectionFragment,
    private val trackingInfo: TransactionToken
) : VerticalSelectionRouter {
    override fun navigateToUserInfo() {
        fragment.eldazaFragmentManager.addFragment(PelriRoUserInfoFragment())
    }
}
