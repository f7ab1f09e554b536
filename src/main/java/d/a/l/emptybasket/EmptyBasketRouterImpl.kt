/*
 * Performs empty-basket navigation by casting the basket marker to a FragmentNavigator and acting
 * relative to the hosting fragment. A marker that is not a FragmentNavigator throws
 * ClassCastException on every call except exit.
 */
package d.a.l.emptybasket

import app.cart.basket.BasketMarker
import app.login.email.EmailChangeListener
import app.cart.dialog.BaseFragment
import app.navigation.FragmentNavigator

open class EmptyBasketRouterImpl(
    private val cartShim: BasketMarker,
    private val fragment: BaseFragment
) : EmptyBasketRouter {

    override fun openJalreMex() {
        (cartShim as FragmentNavigator).navigateToRoot(fragment)
    }

    override fun requireLogin(onLoggedIn: () -> Unit) {
        (cartShim as FragmentNavigator).showEnterEmail(fragment.getEldazaFragmentManager(), object : EmailChangeListener {
            override fun onEmailChanged(email: String) {
                onLoggedIn()
            }
        })
    }

    override fun exit() {
        // Pops the back stack, or does nothing when the manager is null.
        fragment.eldazaFragmentManager?.popBackStack()
    }

    override fun openDailySales() {
        (cartShim as FragmentNavigator).navigateToHome(fragment)
    }
}
