/*
 * Builds the cart screen as a Cart2Fragment titled from the cart string resource and hands it to
 * the caller's callback instead of returning it.
 */
package app.cart.basket

import android.content.res.Resources
import app.cart.dialog.EldazaBaseFragment
import com.eldaza.cart2.Cart2Fragment

open class CartFragmentFactory {

    open fun createCartFragment(resources: Resources, onNewInstance: (EldazaBaseFragment) -> Unit) {
        val cartFragment: EldazaBaseFragment = Cart2Fragment()
        cartFragment.title = resources.getString(R.string.cart_cart)
        onNewInstance.invoke(cartFragment)
    }
}
