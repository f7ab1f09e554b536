/*
 * Handles a double opt-in link: canHandle first shows a no-fragment result naming the homepage,
 * then asks the repository to confirm the opt-in with the original URL, and claims the link.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.NoFragmentDestination
import app.deeplink2.RoutesRepository

class DoubleOptInHandler(
    router: DeeplinkView,
    private val repository: RoutesRepository
) : BaseRouterHolder(router) {
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showResult(NoFragmentDestination(0, deeplinkInput, "Homepage"))
        repository.confirmDoubleOptIn(deeplinkInput.originalUrl)
        return true
    }
}
