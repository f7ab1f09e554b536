// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import app.core.component.Integration

/**
 * A web view made by the SDK to show its own pages, with JavaScript and DOM storage on, as the
 * SDK's scripts need. [integration] is how the host integrates the SDK, if known.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class SdkWebView(context: Context, val integration: Integration?) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
