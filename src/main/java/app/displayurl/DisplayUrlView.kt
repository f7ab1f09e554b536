/*
 * A view that loads URLs or HTML, syncs cookies and can decide routing itself.
 */
package app.displayurl

import app.mvp.TransactionBackNavigable
import app.myaccount.webview.RoutingDecider

interface DisplayUrlView : TransactionBackNavigable, RoutingDecider {

    fun loadUrl(url: String, isHtml: Boolean)

    fun syncCookies()
}
