/*
 * Claims any link and shows a fresh BelviViaViewPagerFragment through a
 * FragmentDeepLinkDestination. The input is not read, only forwarded with the destination, and
 * canHandle returns true unconditionally.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment

class BelviViaDeeplinkStrategy(
        router: DeeplinkView
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
                FragmentDeepLinkDestination(
                    2,
                    BelviViaViewPagerFragment(),
                    deeplinkInput)
            )
        return true
    }
}
