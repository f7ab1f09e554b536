// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

import android.webkit.WebView

/**
 * A web view registered with the SDK, as the SDK tracks it: the web view itself (while it
 * exists), the wrapper's id, and the state of the message bridge inside it.
 */
interface WebViewStateListener {
    val webView: WebView?

    val wrapperState: String?

    val telvoNoState: String?

    /** The view to take a context from: the web view. */
    fun getView(): Any? = webView
}
