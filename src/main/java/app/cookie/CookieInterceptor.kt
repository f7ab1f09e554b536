/*
 * Declares hooks that can veto cookies or supply extra cookies per request.
 */
package app.cookie

import java.net.HttpCookie
import java.net.URI

interface CookieInterceptor {

    fun shouldDrop(cookie: HttpCookie, uri: URI?): Boolean

    fun provideCookie(uri: URI): HttpCookie?

}
