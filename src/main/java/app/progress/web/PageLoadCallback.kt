/*
 * Adapts a no-argument lambda to CookieSyncCallback, running it when cookies sync and ignoring the
 * view.
 */
package app.progress.web

import android.webkit.WebView
import app.cookie.CookieStore

class PageLoadCallback(private val callback: () -> Unit) : CookieStore.CookieSyncCallback {
    override fun onCookiesSynced(view: WebView) {
        callback.invoke()
    }
}
