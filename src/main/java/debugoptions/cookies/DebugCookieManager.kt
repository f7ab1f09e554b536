/*
 * Pins debug requests to a chosen backend by writing override cookies into the shared cookie
 * store, and removes them again on clear.
 */
package debugoptions.cookies

import android.content.Context
import app.core.debugoptions.R
import app.cookie.CookieStore

class DebugCookieManager(private val context: Context, private val retroFitCookieStore: CookieStore) {
    fun clearCookies() {
        retroFitCookieStore.clearOverrideCookies()
    }

    fun setDatacenter(datacenter: String) {
        // The caller's datacenter value goes to the root URL, and the three lines after it give
        // each production host its own fixed Server_80 value.
        retroFitCookieStore.setOverrideCookie(DEBUG_COOKIE_WFDC, datacenter, context.getString(R.string.root_url_prod), true)
        retroFitCookieStore.setOverrideCookie(DEBUG_COOKIE_SERVER_80, "STORES25", context.getString(R.string.base_url_prod), true)
        retroFitCookieStore.setOverrideCookie(DEBUG_COOKIE_SERVER_80, "SEC_STORES20", context.getString(R.string.secure_base_url_prod), true)
        retroFitCookieStore.setOverrideCookie(DEBUG_COOKIE_SERVER_80, "STORES61", context.getString(R.string.scribe_base_url_prod), true)
    }

    companion object {
        private const val DEBUG_COOKIE_WFDC = "WFDC"
        private const val DEBUG_COOKIE_SERVER_80 = "Server_80"
    }
}
