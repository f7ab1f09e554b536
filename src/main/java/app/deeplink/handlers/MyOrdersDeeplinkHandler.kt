/*
 * Shows the orders screen as a modal on tab 4 when the URL's last path segment is a whole number,
 * and claims the link either way.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.deeplink2.LaunchStrategy
import app.locale.UrlParser
import com.eldaza.myaccount.core.myorders.MyOrdersFragment

class MyOrdersDeeplinkHandler(
    router: DeeplinkView,
    private val resources: Resources
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // shortened order id is the last path segment
        val shortenedOrderId = UrlParser.getLastPathSegment(deeplinkInput.currentUrl).toLongOrNull()
        // The parsed id only decides whether to launch; MyOrdersFragment.create receives just the
        // resources.
        shortenedOrderId?.let {
            router.showFragment(
                DeeplinkDestination(
                    deeplinkInput = deeplinkInput,
                    selectedTab = 4,
                    fragments = listOf(FragmentLaunch(MyOrdersFragment.create(resources), LaunchStrategy.AS_MODAL)),
                    trackingScreenName = "OrderDetails"
                )
            )
        }
        // A non-numeric segment shows nothing but is still reported as handled.
        return true
    }
}
