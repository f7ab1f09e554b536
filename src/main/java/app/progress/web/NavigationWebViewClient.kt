/*
 * Forwards WebView navigation, page-finish and load-error events to optional listeners set through
 * the setters. When a new-URL listener is set, every navigation request goes to it and the WebView
 * does not load the URL itself; otherwise the WebView loads normally. Unset listeners simply
 * receive nothing.
 */
package app.progress.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class NavigationWebViewClient : WebViewClient() {
    /**
     * Each listener stays null until its setter is called, and a second call replaces the first.
     */
    private var onNewUrlListener: NewUrlListener? = null
    private var onPageFinishedListener: PageFinishedListener? = null
    private var onPageErrorListener: PageErrorListener? = null

    open fun setOnNewUrlListener(onNewUrlListener: NewUrlListener) {
        this.onNewUrlListener = onNewUrlListener
    }

    open fun setOnPageFinishedListener(onPageFinishedListener: PageFinishedListener) {
        this.onPageFinishedListener = onPageFinishedListener
    }

    open fun setOnPageErrorListener(onPageErrorListener: PageErrorListener) {
        this.onPageErrorListener = onPageErrorListener
    }

    /**
     * A null URL reaches the listener as an empty string.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (onPageFinishedListener)?.onPageFinished2(url ?: "")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors without a description reach no listener, and only the description is passed on.
        error?.description?.let {
            onPageErrorListener?.onPageError(it)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load the URL itself.
        onNewUrlListener ?: return false
        // Returning true cancels the WebView's own load, so any navigation is left to the
        // listener.
        return true.also {
            // A null request gives the listener the string "null".
            onNewUrlListener?.onNewUrl(request?.url.toString())
        }
    }

    interface NewUrlListener {
        fun onNewUrl(url: String)
    }

    interface PageFinishedListener {
        fun onPageFinished2(url: String)
    }

    interface PageErrorListener {
        fun onPageError(err: CharSequence)
    }
}
