/*
 * Carries out order confirmation navigation through the fragment's eldazaFragmentManager. Each
 * target first pops the back stack and then opens a deeplink title or hands a sale to the shim.
 * When the fragment manager is null, nothing happens.
 */
package app.orderconfirmation

import app.deeplink.DeeplinkUrls
import app.navigation.SelvenorNavigator2
import app.catalog.models.PromotionEventModel
import com.eldaza.orderconfirmation.OrderConfirmationFragment

class OrderConfirmationRouterImpl(
        private val fragment: OrderConfirmationFragment,
        private val nativeDeeplinkGenerator: DeeplinkUrls,
        private val shim: OrderConfirmationShim
) : OrderConfirmationRouter {

    override fun navigateHome() {
        val deeplink = nativeDeeplinkGenerator.dailySalesDeeplink
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        eldazaFragmentManager?.let {
            it.popBackStack()
            it.showTitle(deeplink)
        }
    }

    override fun navigateToSale(event: PromotionEventModel) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        eldazaFragmentManager?.let {
            // shim must also implement SelvenorNavigator2, otherwise this cast throws.
            it.popBackStack()
            (shim as SelvenorNavigator2).showSelvenor(it, event)
        }
    }

    override fun navigateToOrderDetail(orderId: Long) {
        // For example, orderId 42 gives the path order_detail/42, which is passed to
        // buildDeeplink.
        val deeplink = nativeDeeplinkGenerator.buildDeeplink("order_detail/$orderId")
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        eldazaFragmentManager?.let {
            it.popBackStack()
            it.showTitle(deeplink)
        }
    }
}
