package app.browse.filter.di

import app.deeplink2.DeeplinkInput

/**
 * Interface for following redirects.
 */
interface RedirectInterceptor {

    fun redirect(deeplinkInput: DeeplinkInput)
}
