/*
 * Claims every deep link without looking at its URL and shows a new RecentlyViewedFragment as a
 * modal on tab 4, without passing a tracking name.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import com.eldaza.recentlyviewed.RecentlyViewedFragment

class RecentlyViewedDeeplinkHandler(
    router: DeeplinkView
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
            ModalDestination(
                selectedTab = 4,
                fragment = RecentlyViewedFragment.newInstance(),
                deeplinkInput = deeplinkInput,
            )
        )
        return true
    }
}
