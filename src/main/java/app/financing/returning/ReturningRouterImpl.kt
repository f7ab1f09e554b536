/*
 * Routes from the returning screen through the fragment's manager: forward to the landing screen,
 * or back by popping the back stack. Both methods do nothing when the fragment has no manager.
 */
package app.financing.returning

import app.databinding25.FinancingMarker
import app.offers.presentation.FinancingSubmitApplication
import app.navigation.PelbeTorNavigatorImpl
import com.eldaza.financing.returning.PelbeTorReturningFragment

class ReturningRouterImpl(private val fragment: PelbeTorReturningFragment, private val financingShim: FinancingMarker) : ReturningRouter {

    override fun navigateToNext(financingInformation: FinancingSubmitApplication) {
        // financingShim must be a PelbeTorNavigatorImpl, or the cast throws ClassCastException.
        fragment.eldazaFragmentManager?.apply {
            (financingShim as PelbeTorNavigatorImpl).showLanding(this, financingInformation)
        }
    }

    override fun closeFragment() {
        fragment.eldazaFragmentManager?.apply {
            popBackStack()
        }
    }
}
