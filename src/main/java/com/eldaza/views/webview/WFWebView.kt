/*
 * Configures a JavaScript-enabled WebView and lets callers receive loaded URLs and finished pages
 * as plain lambdas through one shared WFWebViewClient. Dependencies are injected in the
 * constructor except in layout preview, and either listener setter installs that client on the
 * view.
 */
package com.eldaza.views.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import d.a.buildinfo.BuildConfigProvider
import app.injection.views.ViewInjectors
import app.locale.LocaleManager
import app.cookie.CookieStore
import com.app.webview.client.WFWebViewClient

/**
 * A Web View with JavaScript enabled that reports loaded URLs and finished pages
 * through its [WFWebViewClient].
 *
 * @see android.webkit.WebView
 *
 * @see WFWebViewClient
 */
class WFWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    @Transient
    lateinit var cookieStore: CookieStore

    @Transient
    lateinit var localeManager: LocaleManager

    lateinit var buildConfigProvider: BuildConfigProvider
    /**
     * One client instance serves both setters, so setting the second listener does not drop the
     * first.
     */
    private val wfWebViewClient = WFWebViewClient()

    init {
        if (!isInEditMode) {
            // Injection must run before the build-type check below reads buildConfigProvider; in
            // edit mode injection is skipped, and so is that check, since the lateinit field would
            // be unset.
            ViewInjectors.injectView(this)
        }
        scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
        setLayerType(LAYER_TYPE_HARDWARE, null)
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        // Remote debugging of web contents is turned on only for debug or alpha builds.
        if (!isInEditMode && (buildConfigProvider.isBuildTypeDebug || buildConfigProvider.buildType == "alpha")) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    fun setUrlLoadListener(callback: (String) -> Unit) {
        wfWebViewClient.setOnNewUrlListener(UrlLoadListener(callback))
        webViewClient = wfWebViewClient
    }

    fun setPageFinishedListener(callback: (String) -> Unit) {
        wfWebViewClient.setOnPageFinishedListener(PageFinishedCallback(callback))
        webViewClient = wfWebViewClient
    }

    private class UrlLoadListener(val callback: (String) -> Unit) : WFWebViewClient.NewUrlListener {
        override fun onNewUrl(uriString: String) {
            callback(uriString)
        }
    }

    private class PageFinishedCallback(val callback: (String) -> Unit) : WFWebViewClient.PageFinishedListener {
        override fun onPageFinished(url: String) {
            callback(url)
        }
    }
}
