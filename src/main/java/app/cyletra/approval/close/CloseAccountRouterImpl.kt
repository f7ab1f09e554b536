/*
 * Navigates out of the close-account modal; both actions dismiss the drawer, and continue shopping
 * also pops the eldaza back stack, leaving the screen underneath as well.
 */
package app.cyletra.approval.close

import app.drawer.DrawerComponentFragment
import com.eldaza.cyletra.application.approval.modal.CyletraCloseAccountModalFragment

class CloseAccountRouterImpl(private val fragment: CyletraCloseAccountModalFragment) : CloseAccountRouter {

    override fun continueShopping() {
        fragment.activity?.let {
            DrawerComponentFragment.dismissDrawer(it)
        }

        // Runs even if the activity was null and the drawer could not be dismissed.
        fragment.eldazaFragmentManager?.let { fragmentManager ->
            fragmentManager.popBackStack()
        }
    }

    override fun goBack() {
        fragment.activity?.let {
            DrawerComponentFragment.dismissDrawer(it)
        }
    }
}
