package app.basket.injection

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.FragmentHost

/**
 * What the tabbed main screen asks of the app's other parts: the privacy policy check and the
 * sales tab's screens. The router casts it to CommerceNavigator, so implementations must also
 * implement that.
 */
interface TabbedMainShim {

    /**
     * Shows the privacy policy over [host] when the customer still has to accept it.
     */
    fun checkPrivacyPolicy(host: FragmentHost)

    fun resetPrivacyPolicy()

    /** The sales hub's screen for a store without a store id of its own. */
    fun createObveZaFragment(): EldazaBaseFragment

    /** The store's sales screen for the tab at [tabIndex]. */
    fun createStoreSalesFragment(tabIndex: Int): EldazaBaseFragment
}
