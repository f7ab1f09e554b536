// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

import android.webkit.WebView
import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * Registers the web views the SDK works with. [a] wraps a web view in its role and keeps the
 * wrapper; web views are held weakly, so a wrapper outlives its web view only as an id.
 */
class WebViewStateController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    private val wrappers = mutableListOf<WebViewStateListener>()

    /** The wrapper of [webView] in [role], created on first registration. */
    fun a(webView: WebView, role: WebViewRole): WebViewStateListener? {
        wrappers.firstOrNull { it.webView === webView }?.let { return it }
        return Wrapper(webView, role).also { wrappers.add(it) }
    }

    private class Wrapper(webView: WebView, role: WebViewRole) : WebViewStateListener {
        private val webViewRef = java.lang.ref.WeakReference(webView)

        override val webView: WebView?
            get() = webViewRef.get()

        override val wrapperState: String = "${role.name.lowercase()}-${System.identityHashCode(webView)}"

        override val telvoNoState: String? = null
    }
}
