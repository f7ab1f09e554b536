/*
 * Contract for sending a deeplink on to the new URL found by following a redirect.
 */
package app.browse.filter.di

import app.deeplink2.DeepLinkInput as DeeplinkInput

/**
 * Routes deeplink redirects.
 */
interface RedirectDeeplinkRouter {

    fun routeRedirect(deeplinkInput: DeeplinkInput, newUrl: String)
}
