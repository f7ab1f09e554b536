/*
 * Sends the link to the homepage without a fragment. canHandle builds a NoFragmentDestination
 * named "Homepage" and stamps it with the configured outcome, which defaults to HANDLED. It passes
 * the destination to router.showFragment when requiresLogin is true, otherwise to
 * router.showResult, and always returns true.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkOutcome
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.NoFragmentDestination

class HomepageDeeplinkStrategy(
        router: DeeplinkView,
        private val requiresLogin: Boolean,
        private val resolutionResult: DeepLinkOutcome = DeepLinkOutcome.HANDLED
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        NoFragmentDestination(
                0,
                deeplinkInput,
                "Homepage"
        ).apply {
            deepLinkResolutionResult = resolutionResult
        }.let {
            when (requiresLogin) {
                true -> router.showFragment(it)
                else -> router.showResult(it)
            }
        }
        return true
    }
}
