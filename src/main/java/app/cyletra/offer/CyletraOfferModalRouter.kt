/*
 * Turns router calls into fragment actions: going back dismisses the drawer, but only while the
 * fragment has an activity, and a non-null URL is handed to setSubtitle on the fragment manager. A
 * null URL does nothing.
 */
package app.cyletra.offer

import app.drawer.DrawerComponentFragment
import com.eldaza.cyletra.modal.CyletraOfferModalFragment

internal class CyletraOfferModalRouter(private val fragment: CyletraOfferModalFragment) : CyletraBenefitsRouter {

    override fun navigateBack() {
        fragment.activity?.let { DrawerComponentFragment.dismissDrawer(it) }
    }

    override fun navigateToUrl(url: String?) {
        url?.let { fragment.eldazaFragmentManager?.setSubtitle(it) }
    }
}
