package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import java.net.URI

class StrategyDeeplinkRouter(private val strategyProvider: DeeplinkStrategyProvider) : DeepLinkCallback {
    override fun handle(presenter: DeepLinkConsumer, deeplinkInput: DeeplinkInput) {
        // The URL's host is used as the controller, with no action: its authority, as URI gives no host for a name
        // with an underscore (recently_viewed). URI.create throws on a malformed URL.
        strategyProvider.createStrategy(presenter, URI.create(deeplinkInput.currentUrl).authority, null, deeplinkInput.currentUrl).canHandle(deeplinkInput)
    }
}
