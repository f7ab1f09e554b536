/*
 * Contract for listing cookies a jar lacks for a base URL.
 */
package app.scribe.network

import app.tracking.core.ScribeConfig
import okhttp3.CookieJar

interface CookieChecker {

    fun findMissingCookies(cookieJar: CookieJar, baseUrl: String, retryPolicy: ScribeConfig.RetryPolicy): List<String>

}
