package app.browse.filter.di

import app.deeplink2.DeepLinkInput as DeeplinkInput

/**
 * Interface for following redirects.
 */
interface RedirectInterceptor {

    fun redirect(deeplinkInput: DeeplinkInput)
}
