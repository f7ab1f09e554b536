// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.webview.intercept

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.analytics.EventType
import app.core.newEventBuilder
import app.core.sendEvent
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.webview.WebViewStateListener
import sdk.component.SdkComponent

/**
 * Client of the web view of a separate fullscreen dialog: pages load inside that web view, and
 * each new page is reported to analytics with the web view's wrapper.
 */
class SeparateFullscreenWebViewClient(
    parentComponent: SdkComponent?,
    private val wrapper: WebViewStateListener,
    context: Context
) : WebViewClient(), SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        sendEvent(this, newEventBuilder(this, EventType.NEW_PAGE_WILL_LOAD).withWebViewWrapper(wrapper))
    }
}
