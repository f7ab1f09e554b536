package com.app.webview.client

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of [com.eldaza.views.webview.WFWebView]. With a new-url listener set, every
 * navigation is handed to the listener and the web view does not load it itself; without one the
 * web view loads it as usual. The page-finished listener hears of every finished page.
 */
class WFWebViewClient : WebViewClient() {

    interface NewUrlListener {
        fun onNewUrl(uriString: String)
    }

    interface PageFinishedListener {
        fun onPageFinished(url: String)
    }

    private var newUrlListener: NewUrlListener? = null
    private var pageFinishedListener: PageFinishedListener? = null

    fun setOnNewUrlListener(listener: NewUrlListener) {
        newUrlListener = listener
    }

    fun setOnPageFinishedListener(listener: PageFinishedListener) {
        pageFinishedListener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val listener = newUrlListener ?: return false
        listener.onNewUrl(request.url.toString())
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        pageFinishedListener?.onPageFinished(url)
    }
}
