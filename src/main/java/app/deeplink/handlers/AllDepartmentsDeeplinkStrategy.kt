/*
 * Claims every link and opens the all-departments shop tab. canHandle reads the tab name from
 * string resources, sets it on a new ZenmeTecFragment, and passes that fragment to the router
 * inside a FragmentDeepLinkDestination. The URL is never inspected, so the method always returns
 * true.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import com.eldaza.jossandmain.R
import com.eldaza.zenmetec.ZenmeTecFragment

class AllDepartmentsDeeplinkStrategy(
        router: DeeplinkView,
        private val resources: Resources
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val shopTabName = resources.getString(R.string.category_shop_all_departments)

        router.showResult(
                FragmentDeepLinkDestination(
                        1,
                        ZenmeTecFragment().apply {
                            this.shopTabName = shopTabName
                        },
                        deeplinkInput))
        return true
    }
}
