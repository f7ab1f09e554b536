package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkConsumer
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.NoFragmentDestination
import app.locale.UrlParser

class CallbackUrlDeepLinkHandler(
    router: DeeplinkView,
    private val presenter: DeepLinkConsumer
) : BaseRouterHolder(router) {
    /**
     * Search for `url` parameter from link.
     * If it exists, pass that url to [DeepLinkConsumer] to go through deep link handler
     * Else show a destination without a fragment
     */
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val paramString = UrlParser.getQueryParamsFromUrl(deeplinkInput.currentUrl)["url"]
        if (paramString == null) {
            router.showResult(NoFragmentDestination(4, deeplinkInput, null))
        } else {
            deeplinkInput.currentUrl = UrlParser.decodeUrl(UrlParser.decodeUrl(paramString))
            presenter.accept(deeplinkInput)
        }
        return true
    }
}
