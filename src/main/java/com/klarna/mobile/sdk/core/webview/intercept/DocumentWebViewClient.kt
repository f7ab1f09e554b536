/*
 * Document WebView client that forwards page start and finish events to the WebViewStateListener
 * and rewrites two kinds of navigation before the WebView handles them. Both
 * shouldOverrideUrlLoading overloads pass the URL to loadDocumentUrl. A true result from it means
 * it has already loaded a replacement URL.
 */
package com.klarna.mobile.sdk.core.webview.intercept

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import sdk.component.SdkComponent
import com.klarna.mobile.sdk.core.webview.WebViewStateListener

internal class DocumentWebViewClient(
    sdkComponent: SdkComponent?,
    private val wrapper: WebViewStateListener,
    context: Context
) : CardScanWebHandler(sdkComponent, context) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        wrapper.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        wrapper.onPageStarted()
        wrapper.onLoadingStarted()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url?.toString()
        return loadDocumentUrl(view, url)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // the debug manager is looked up, the request is passed on unchanged
        debugManager
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return loadDocumentUrl(view, url)
    }

    private fun loadDocumentUrl(view: WebView, urlString: String?): Boolean {
        urlString ?: return false

        // load PDF with Google docs viewer
        if (urlString.endsWith(".pdf")) {
            view.loadUrl("https://docs.google.com/viewerng/viewer?url=${Uri.encode(urlString)}")
            return true
        }

        if (urlString.startsWith("//")) {
            view.loadUrl("https:$urlString")
            return true
        }

        // False lets the WebView load every other URL itself.
        return false
    }
}
