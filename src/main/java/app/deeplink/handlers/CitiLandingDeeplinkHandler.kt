/*
 * Claims every deep link and shows the Citi landing screen as a modal on tab 4 under a fixed
 * tracking name, without reading the URL.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.ModalDestination
import com.eldaza.creditcard.citi.landing.CitiLandingFragment

class CitiLandingDeeplinkHandler(
    router: DeeplinkView
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(
            ModalDestination(
                selectedTab = 4,
                fragment = CitiLandingFragment.create(),
                deeplinkInput = deeplinkInput,
                trackingScreenName = "WAYFAIRCARD"
            )
        )
        // No condition reaches false, so the link is always consumed.
        return true
    }
}
