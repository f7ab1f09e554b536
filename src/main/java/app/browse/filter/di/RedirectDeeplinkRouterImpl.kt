/*
 * Rebuilds the deeplink input with the redirect target as its current URL and copies the original
 * URL, referral id, origin and previous tracker unchanged. It then passes the result to the
 * DeeplinkView as a resolution marked HANDLED.
 */
package app.browse.filter.di

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.DeepLinkOutcome
import app.deeplink2.DeepLinkResolution

class RedirectDeeplinkRouterImpl(
    private val router: DeeplinkView
) : RedirectDeeplinkRouter {

    override fun routeRedirect(deeplinkInput: DeeplinkInput, newUrl: String) {
        val output = DeeplinkInput(
            newUrl,
            deeplinkInput.originalUrl,
            deeplinkInput.referralId,
            deeplinkInput.origin,
            deeplinkInput.previousTracker
        )
        router.showDestination(
            DeepLinkResolution(
                output,  // using new url as deeplinkInput
                "Universal Link not handled.",
                DeepLinkOutcome.HANDLED
            )
        )
    }
}
