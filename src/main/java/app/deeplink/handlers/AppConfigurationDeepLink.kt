/*
 * Routes any input to the debug options screen and always claims the link. The fragment is built
 * from resources, the tracker's transaction id and the URL's query parameters, then wrapped in a
 * fragment destination labelled AppConfiguration and handed to the router.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.FragmentDeepLinkDestination
import app.locale.UrlParser as UrlHelper
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment

class AppConfigurationDeepLink(
    router: DeeplinkView,
    private val tracker: DeeplinkView2,
    private val resources: Resources
) :
    BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val destination = FragmentDeepLinkDestination(
            0,
            DebugOptionsFragment.newInstance(
                resources,
                tracker.getTransactionId(),
                HashMap(UrlHelper.getQueryParams(deeplinkInput.currentUrl))
            ),
            deeplinkInput,
            "AppConfiguration"
        )
        router.showResult(destination)
        return true
    }
}
