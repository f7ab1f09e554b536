/*
 * Opens any link as a DisplayUrlFragment on tab 4, always returning true. The fragment gets the
 * whole current URL as its arguments and the provider's login token. The result is reported
 * through showFragment with a change-fragment launch and the tracking name "TrackPackage", rather
 * than through showResult as the sales handlers do.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentLaunch
import app.deeplink2.LaunchStrategy
import app.displayurl.args.DisplayUrlArgs
import app.http.AuthTokenProvider
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class DisplayUrlDeepLinkHandler(
        router: DeeplinkView,
        private val userAgentProvider: AuthTokenProvider
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showFragment(DeeplinkDestination(
                deeplinkInput,
                4,
                listOf(FragmentLaunch(
                        fragment = DisplayUrlFragment.createWithState("", DisplayUrlArgs(deeplinkInput.currentUrl), userAgentProvider.getLoginToken()),
                        launchStrategy = LaunchStrategy.CHANGE_FRAGMENT
                )),
                trackingScreenName = "TrackPackage"
        ))
        return true
    }
}
