/*
 * Opens the recently viewed product grid for a deep link: canHandle builds the grid with the
 * injected resources and text formatter, passes it to the router as a fragment result with the
 * input, and claims the link.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import app.text.HtmlTextFormatter
import com.eldaza.productgrid.ProductGridFragment

class RecentlyViewedHandler(
    router: DeeplinkView,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
            FragmentDeepLinkDestination(3, ProductGridFragment.newRecentlyViewedInstance(resources, stringUtil), deeplinkInput
            )
        )
        return true
    }
}
