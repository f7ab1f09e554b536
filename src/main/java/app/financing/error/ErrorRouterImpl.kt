/*
 * Router whose actions both go through the error fragment's screen manager. If the fragment has no
 * manager, each call does nothing.
 */
package app.financing.error

import com.eldaza.cyletra.error.CyletraErrorFragment

class ErrorRouterImpl(private val fragment: CyletraErrorFragment) : ErrorRouter {
    override fun dialCustomerService() {
        fragment.eldazaFragmentManager?.setScreenTitle(ErrorViewModel.CUSTOMER_SERVICE_PHONE_NUMBER_WITHOUT_DASHED)
    }

    override fun closeScreen() {
        fragment.eldazaFragmentManager?.popBackStack()
    }
}
