/*
 * Intercepts WebView resource requests whose URL contains the bridge marker and answers them with
 * locally built JSON instead of a network load. Both shouldInterceptRequest overloads funnel into
 * interceptPgwBridgeRequest. That method first checks the Referer header and the optional origin
 * parameter with isTrustedPgwRequest, then dispatches on the path segment to one of the two
 * abstract factories a subclass supplies. createCardScanSupportResponse and
 * createCardScanningResponse serialise replies with Gson and turn any failure into a logged,
 * tracked error and a null response. A null at any step lets the WebView load the request
 * normally.
 */
package com.klarna.mobile.sdk.core.webview.intercept

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.klarna.mobile.logError
import com.klarna.mobile.newErrorEvent
import com.klarna.mobile.trackEvent
import com.klarna.mobile.sdk.core.communication.CardScanResult
import com.klarna.mobile.sdk.core.communication.CardScanSupportMessage
import sdk.component.SdkComponent
import app.util.JsonUtils
import app.util.WeakRefDelegate

internal abstract class CardScanWebViewClient(
    parentComponent: SdkComponent?
) : WebViewClient(), SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    /**
     * Hosts accepted by isTrustedPgwRequest, matched either exactly or as a dot-separated suffix.
     */
    protected val allowedHosts: Array<String> = arrayOf(
        "selviren.com",
        "klarna.net",
        "klarnacdn.net"
    )

    abstract fun createCardScanEnabledResponse(id: String?): WebResourceResponse?
    abstract fun createScanCardResponse(id: String?): WebResourceResponse?

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // This older overload has no request object, so isTrustedPgwRequest receives null and
        // returns false; bridge URLs arriving here are therefore never answered locally and go to
        // super.
        return interceptPgwBridgeRequest(url, null) ?: super.shouldInterceptRequest(view, url)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url?.toString()
        return interceptPgwBridgeRequest(url, request) ?: super.shouldInterceptRequest(view, request)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun interceptPgwBridgeRequest(
        url: String?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        try {
            val uri = Uri.parse(url)
            // The marker may appear anywhere in the URL, not only at its start, and a null url is
            // never intercepted. Uri.parse runs before this test, so a throw from it is logged and
            // tracked even for URLs without the marker.
            if (url != null && url.contains(PGW_REQUEST_PREFIX)) {
                if (!isTrustedPgwRequest(request, uri)) return null

                // Segments are compared exactly and the scan path is tested first, so a URL
                // carrying both segments gets the scan response; a missing id query parameter
                // passes null to the factory.
                if (uri.pathSegments.contains(SCAN_CARD_PATH)) {
                    val id = uri.getQueryParameter(ID_QUERY_KEY)
                    return createScanCardResponse(id)
                }

                if (uri.pathSegments.contains(CHECK_CARD_SCAN_PATH)) {
                    val id = uri.getQueryParameter(ID_QUERY_KEY)
                    return createCardScanEnabledResponse(id)
                }
            }
        } catch (throwable: Throwable) {
            "Failed to parse url for pgw, exception: ${throwable.message}".also {
                logError(it)
                newErrorEvent(
                    name = "failedToProcessCardScanning",
                    message = it
                ).let { event -> trackEvent(event) }
            }
        }

        // Reached for unmarked URLs, for marked URLs with neither path segment and after a caught
        // failure; the caller then falls back to super.
        return null
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun isTrustedPgwRequest(
        request: WebResourceRequest?,
        uri: Uri,
    ): Boolean {
        request ?: return false
        return try {
            val uris = mutableListOf<String>()

            // read referrer
            val referrerUri = try {
                // A throw while parsing the header is caught here and yields null, which the next
                // check rejects.
                Uri.parse(request.requestHeaders[HEADER_REFERRER])
            } catch (throwable: Throwable) {
                null
            }
            val referrerHost = referrerUri?.host
            // The Referer is mandatory: it must parse to an https URI that has a host.
            if (referrerHost == null || !referrerUri.isHttpsUri()) return false
            uris.add(referrerHost)

            // read "origin" parameter
            val originUri = try {
                // The origin parameter is optional; a throw while parsing it yields null and skips
                // its check, but once parsed it must be https with a host or the request is
                // rejected.
                Uri.parse(uri.getQueryParameter("origin"))
            } catch (throwable: Throwable) {
                null
            }
            if (originUri != null) {
                val originHost = originUri.host
                if (originHost == null || !originUri.isHttpsUri()) return false
                uris.add(originHost)
            }

            // check domains
            if (uris.size == 0) return false
            // Every collected host must match some allowed host: pay.klarna.net passes through the
            // suffix .klarna.net, while xklarna.net fails because the suffix test requires the
            // leading dot.
            uris.forEach { uriHost ->
                if (allowedHosts.none { allowedHost ->
                        uriHost == allowedHost || uriHost.endsWith(".$allowedHost")
                    }
                ) return false
            }
            true
        } catch (throwable: Throwable) {
            "Failed to parse the origin url in pgw request, exception: ${throwable.message}".also {
                logError(it)
                newErrorEvent(
                    name = "failedToParseOriginCardScanning",
                    message = it
                ).let { event -> trackEvent(event) }
            }
            false
        }
    }

    private fun Uri?.isHttpsUri(): Boolean = this?.scheme == "https"

    fun createCardScanSupportResponse(
        id: String?,
        cardScanningEnabled: Boolean
    ): WebResourceResponse? {
        return try {
            // The Gson JSON text is encoded as UTF-8 bytes, matching the charset declared on the
            // response.
            CardScanSupportMessage(id, cardScanningEnabled)
                .run { JsonUtils.gson.toJson(this) }
                .toByteArray()
                .inputStream()
                .let { stream ->
                    WebResourceResponse(JSON_CONTENT_TYPE, "utf-8", stream)
                }
        } catch (throwable: Throwable) {
            "Failed to create card scan enabled response, exception: ${throwable.message}".also {
                logError(it)
                newErrorEvent(
                    name = "failedToCheckIfCardScanningIsSupported",
                    message = it
                ).let { event -> trackEvent(event) }
            }
            null
        }
    }

    fun createCardScanningResponse(id: String?, result: CardScanResult?): WebResourceResponse? {
        // The caller's result object is modified in place so that its id matches the request id.
        result?.apply {
            this.id = id
        }

        return try {
            (result ?: CardScanResult(id, null, null, null, null))
                .run { JsonUtils.gson.toJson(this) }
                .toByteArray()
                .inputStream()
                .let { stream ->
                    WebResourceResponse(JSON_CONTENT_TYPE, "utf-8", stream)
                }
        } catch (throwable: Throwable) {
            "Failed to create card scanning response, exception: ${throwable.message}".also {
                logError(it)
                newErrorEvent(
                    name = "failedToProcessCardScanning",
                    message = it
                ).let { event -> trackEvent(event) }
            }
            null
        }
    }

    private companion object {
        private const val PGW_REQUEST_PREFIX = "pgw-in-app-sdk-bridge"
        private const val HEADER_REFERRER = "Referer"
        private const val JSON_CONTENT_TYPE = "application/json"

        private const val SCAN_CARD_PATH = "scanCardNoAndExpiration"
        private const val CHECK_CARD_SCAN_PATH = "cardScanningEnabled"
        private const val ID_QUERY_KEY = "id"
    }
}
