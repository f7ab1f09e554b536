package app.browse.filter.di

import app.deeplink2.DeeplinkAllowedChecker
import app.deeplink2.DeepLinkInput as DeeplinkInput

/**
 * deeplink2 handler for handling deeplinks with `controller` = `action`.
 */
class DeeplinkRedirectHandler(
    private val redirectDeeplinkInterceptor: RedirectInterceptor
) : DeeplinkAllowedChecker {

    /**
     * Kicks off the redirect chain and notifies that this deeplink can be handled.
     */
    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        redirectDeeplinkInterceptor.redirect(deeplinkInput)
        return true
    }

    companion object {
        const val CONTROLLER = "action"
        const val ACTION = "redirect"
    }
}
