/*
 * Moves the form on by adding an income-info fragment to the host's fragment manager, passing it
 * the store name and the shared application model; it does nothing when that manager is null.
 */
package app.cyletra.address

import app.onboarding.model.ApplicationModel
import com.eldaza.cyletra.application.addressinfo.CyletraAddressInfoFragment
import com.eldaza.cyletra.application.incomeinfo.CyletraIncomeInfoFragment

class AddressInfoFragmentRouter(
    private val fragment: CyletraAddressInfoFragment,
    private val fullApplicationDataModel: ApplicationModel?
): AddressInfoRouter {
    override fun navigateToIncomeInfo() {
        val eldazaFragmentManager = fragment.eldazaFragmentManager

        if(eldazaFragmentManager != null) {
            val storeName = fragment.storeName
            eldazaFragmentManager.addFragment(CyletraIncomeInfoFragment().also{
                // Throws here if storeName is null while a fragment manager exists.
                it.storeName = storeName!!
                it.fullApplicationDataModel = fullApplicationDataModel
            })
        }
    }
}
