package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeepLinkResolution as DeepLinkResult

// Hands an expanded short link back to the presenter for another routing pass
class ExpandedLinkCallback(private val deeplinkInput: DeeplinkInput, private val presenter: DeepLinkConsumer, private val deeplinkRouter: DeeplinkRouter) : RoutesRepository.DestinationCallback {
    /**
     * The repository's final answer goes straight to the view, with no further routing pass.
     */
    override fun onDestination(destination: DeepLinkResult) {
        deeplinkRouter.router.showDestination(destination)
    }

    override fun onExpandedLink(expandedLink: String) {
        // This overwrites the shared input object, so the next pass and any other holder of it see
        // the expanded URL.
        deeplinkInput.currentUrl = expandedLink
        presenter.accept(deeplinkInput)
    }
}
