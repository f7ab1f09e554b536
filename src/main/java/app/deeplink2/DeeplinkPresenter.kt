/*
 * Receives each deep link. It normalizes the current URL and reports the input to the tracker
 * view. It then passes the input to the native handler when the normalized URL matches the deep
 * link config, and to the universal handler otherwise. Any exception is logged and sent to the
 * router as a result carrying the original URL.
 */
package app.deeplink2

import app.deeplink2.DeepLinkResolution as DeepLinkResult
import app.lists.rename.log
import logging.frontend.LogFrameworkStarter

open class DeeplinkPresenter(
    private val router: DeeplinkView,
    private val tracker: DeeplinkView2,
    private val nativeHandler: DeepLinkCallback,
    private val universalHandler: DeepLinkCallback,
    private val normalizer: UrlTransformer,
    private val deeplinkConfig: DeepLinkConfig
) : DeepLinkConsumer {

    override fun accept(deeplinkInput: DeepLinkInput) {
        val tag = TAG
        LogFrameworkStarter.log(tag, "Starting deeplink to ${deeplinkInput.originalUrl} from a(n) ${deeplinkInput.origin} link")
        try {
            deeplinkInput.currentUrl = normalizer.transform(deeplinkInput.currentUrl)
            tracker.onDeeplinkReceived(deeplinkInput)
            val handler: DeepLinkCallback = if (DeepLinkUrlMatcher.matchesDeepLink(deeplinkConfig, deeplinkInput.currentUrl)) {
                nativeHandler
            } else {
                universalHandler
            }

            // Passes this consumer so the handler can send further input back through accept.
            handler.handle(this, deeplinkInput)
        } catch (ex: Exception) {
            val message = "Caught Exception: ${deeplinkInput.originalUrl}"
            LogFrameworkStarter.log(TAG, message, ex)
            router.showDestination(DeepLinkResult(deeplinkInput, message))
        }
    }

    companion object {
        private const val TAG = "DeepLinkPresenter"
    }
}
