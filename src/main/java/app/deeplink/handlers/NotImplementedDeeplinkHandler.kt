/*
 * Claims every deep link and answers with a DeepLinkResolution carrying a fixed not-implemented
 * error message. It passes this to showDestination rather than showResult.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView

class NotImplementedDeeplinkHandler(router: DeeplinkView) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        router.showDestination(
            DeepLinkResolution(
                deeplinkInput = deeplinkInput,
                errorMessage = "App Has Not Implemented The Feature",
            )
        )
        return true
    }
}
