/*
 * Pops the fragment's back stack when a manager exists, then opens the product through the basket
 * marker used as a navigator.
 */
package app.checkout.crosssell

import app.navigation.FragmentNavigator
import app.cart.basket.BasketMarker
import app.cart.dialog.EldazaBaseFragment

open class CarouselRouterImpl(
    private val fragment: EldazaBaseFragment,
    private val cartShim: BasketMarker
) : CarouselRouter {

    override fun addToCart(productId: Long, sku: String) {
        fragment.eldazaFragmentManager?.popBackStack()
        (cartShim as FragmentNavigator).navigateToProduct(fragment, productId, sku)
    }
}
