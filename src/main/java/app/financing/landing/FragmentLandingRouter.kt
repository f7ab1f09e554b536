/*
 * Leads from the landing screen to the application form. With data, it adds an application
 * fragment holding that data; without data, it shows an error through the navigator shim.
 */
package app.financing.landing

import app.databinding25.FinancingMarker
import app.offers.presentation.FinancingSubmitApplication
import app.navigation.PelbeTorNavigatorImpl as FinancingShimImpl
import com.eldaza.financing.application.PelbeTorApplicationFragment
import com.eldaza.financing.landing.PelbeTorLandingFragment

class FragmentLandingRouter(
    private val fragment: PelbeTorLandingFragment,
    private val financingShim: FinancingMarker
) : LandingRouter {

    override fun navigateToApplication(dataModel: FinancingSubmitApplication?) {
        // The elvis fallback runs whenever this block yields null, as it does with a null fragment
        // manager. In that case the fallback also finds no manager and does nothing.
        dataModel?.let {
            fragment.eldazaFragmentManager?.let { fm ->
                fm.addFragment(PelbeTorApplicationFragment().apply {
                    this.dataModel = it
                })
            }
        }?: run {
            // We shouldn't get in this case, but in case the dataModel is null we present an error view
            val error = Exception()
            // The cast throws ClassCastException unless financingShim is the PelbeTorNavigatorImpl
            // imported as FinancingShimImpl.
            fragment.eldazaFragmentManager?.let { fm ->
                (financingShim as FinancingShimImpl).showError(fm, error)
            }
        }
    }
}
