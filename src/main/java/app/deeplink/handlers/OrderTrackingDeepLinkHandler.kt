/*
 * Opens MyOrdersFragment on tab 4 for any link, tracked as "OrderTracking", and always returns
 * true. Unlike LoggedInOrdersDeepLinkHandler, it does not check the login state, and it reports
 * through showFragment.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import com.eldaza.myaccount.core.myorders.MyOrdersFragment

class OrderTrackingDeepLinkHandler(
    router: DeeplinkView,
    private val resources: Resources
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showFragment(FragmentDeepLinkDestination(
                selectedTab = 4,
                fragment = MyOrdersFragment.create(resources),
                deeplinkInput = deeplinkInput,
                trackingScreenName = "OrderTracking"
        ))
        return true
    }
}
