package app.browse.filter.di

import app.deeplink2.DeeplinkInput

/**
 * Routes deeplink redirects.
 */
interface RedirectDeeplinkRouter {

    fun routeRedirect(deeplinkInput: DeeplinkInput, newUrl: String)
}
