/*
 * For any deep link, asks the factory to build the cart fragment through a callback and wraps it
 * in a bottom sheet whose tracking name is the repository's checkout type. It then waits on
 * whether the logged-out cart is enabled to choose showFragment over showResult.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.cart.basket.BasketRepository
import app.cart.basket.CartFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.BottomSheetDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView

class CartDeeplinkHandler(
    router: DeeplinkView,
    private val resources: Resources,
    private val basketHelper: BasketRepository,
    private val cartFragmentInstanceProvider: CartFragmentFactory,
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        cartFragmentInstanceProvider.createCartFragment(resources) { fragment ->
            val bottomSheet = BottomSheetDestination(
                fragment = fragment,
                deeplinkInput = deeplinkInput,
                trackingScreenName = basketHelper.getCheckoutType(),
            )
            basketHelper.checkLoggedOutCartEnabled { isEnabled ->
                if (isEnabled) {
                    router.showFragment(bottomSheet)
                } else {
                    router.showResult(bottomSheet)
                }
            }
        }
        // Returns true without waiting on either callback, so the link counts as handled
        // regardless of their outcome.
        return true
    }
}
