// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.natives.browser.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.sdk.webview.nativebridge.InternalBrowserObservable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The SDK's internal browser: shows the page given in the start intent and reports to the
 * internal browser observable how it ended. A 3-D Secure page ends as "completed" with source
 * "success" or "failure" when it reaches the success or failure url; any page ends as "hideOnUrl"
 * when it reaches one of the hide-on urls; closing the browser in any other way reports
 * BROWSER_CLOSED.
 */
class InternalBrowserActivity : Activity() {

    private var webView: WebView? = null
    private var reported = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val is3dSecure = intent.getBooleanExtra("3dSecure", false)
        val successUrl = intent.getStringExtra("successUrl")
        val failureUrl = intent.getStringExtra("failureUrl")
        val hideOnSuccess = intent.getBooleanExtra("hideOnSuccess", false)
        val hideOnFailure = intent.getBooleanExtra("hideOnFailure", false)
        val hideOnUrls = parseUrls(intent.getStringExtra("hideOnUrls"))
        val uri = runCatching { JSONObject(intent.getStringExtra("url_data") ?: "{}").optString("uri") }
            .getOrNull()

        val browser = WebView(this)
        browser.settings.javaScriptEnabled = true
        browser.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                url ?: return
                when {
                    is3dSecure && successUrl != null && url.startsWith(successUrl) ->
                        finishWith("completed", "success", hideOnSuccess)
                    is3dSecure && failureUrl != null && url.startsWith(failureUrl) ->
                        finishWith("completed", "failure", hideOnFailure)
                    hideOnUrls.any { url.startsWith(it) } ->
                        finishWith("hideOnUrl", url, true)
                }
            }
        }
        webView = browser
        setContentView(browser)
        if (!uri.isNullOrEmpty() && uri != "null") {
            browser.loadUrl(uri)
        }
    }

    private fun finishWith(action: String, source: String, hide: Boolean) {
        publish(action, source)
        if (hide) {
            reported = true
            finish()
        }
    }

    override fun onDestroy() {
        if (!reported) {
            publish(BROWSER_CLOSED, null)
        }
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    private fun publish(action: String, source: String?) {
        InternalBrowserObservable.instance?.publishAction(action, source)
    }

    private fun parseUrls(json: String?): List<String> = runCatching {
        val array = JSONArray(json ?: "[]")
        (0 until array.length()).map { array.getString(it) }
    }.getOrDefault(emptyList())

    companion object {
        const val BROWSER_CLOSED = "com.selviren.checkout.browser.BROWSER_CLOSED"

        /** The activity's web view, for the back and forward buttons. */
        @JvmStatic
        fun i(activity: InternalBrowserActivity): WebView = activity.webView!!
    }
}
