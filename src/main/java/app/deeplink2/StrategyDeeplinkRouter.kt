package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import java.net.URI

class StrategyDeeplinkRouter(private val strategyProvider: DeeplinkStrategyProvider) : DeepLinkCallback {
    override fun handle(presenter: DeepLinkConsumer, deeplinkInput: DeeplinkInput) {
        // The URL host is used as the controller, with no action. URI.create throws on a malformed
        // URL.
        strategyProvider.createStrategy(presenter, URI.create(deeplinkInput.currentUrl).host, null, deeplinkInput.currentUrl).canHandle(deeplinkInput)
    }
}
