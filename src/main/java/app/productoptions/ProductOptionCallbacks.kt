package app.productoptions

import app.cart.dialog.EldazaFragmentManager

/**
 * What option select asks of the app's navigation: the cart, once an option's add is done.
 */
interface ProductOptionCallbacks {
    fun showCartRoot(eldazaFragmentManager: EldazaFragmentManager)
}
