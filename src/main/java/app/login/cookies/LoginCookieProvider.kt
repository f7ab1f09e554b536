/*
 * Lists which required login cookie names the jar lacks for the base URL; a third name is required
 * only when the retry policy says to retry.
 */
package app.login.cookies

import app.scribe.network.CookieChecker
import app.tracking.core.ScribeConfig
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LoginCookieProvider : CookieChecker {
    override fun findMissingCookies(
        cookieJar: CookieJar,
        baseUrl: String,
        loginState: ScribeConfig.RetryPolicy
    ): List<String> {
        // An unparseable base URL makes HttpUrl.parse return null, and the !! then throws instead
        // of returning a list.
        val baseCookieNames = cookieJar.loadForRequest(HttpUrl.parse(baseUrl)!!).map { it.name() }
        val loginCookieNames = if (loginState.shouldRetry()) {
            listOf("CSNUtId", "vid", "CSNID")
        } else {
            listOf("CSNUtId", "vid")
        }
        // List subtraction keeps the required order and drops every name the jar holds, so an
        // empty result means nothing is missing.
        val missingCookies = loginCookieNames - baseCookieNames
        return missingCookies
    }
}
