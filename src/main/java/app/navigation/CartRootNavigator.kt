/*
 * Returns to the cart as the root screen by popping the current back-stack entry and then showing
 * a freshly built cart fragment through the same manager.
 */
package app.navigation

import android.content.res.Resources
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.productoptions.ProductOptionCallbacks

class CartRootNavigator(
    private val resources: Resources,
    private val cartFragmentInstanceProvider: CartFragmentFactory
) : ProductOptionCallbacks {
    override fun showCartRoot(eldazaFragmentManager: EldazaFragmentManager) {
        // The pop runs before the factory call, so whatever the factory hands to the callback is
        // shown after the pop.
        eldazaFragmentManager.popBackStack()
        cartFragmentInstanceProvider.createCartFragment(resources) {
            eldazaFragmentManager.showContentFragment(it)
        }
    }
}
