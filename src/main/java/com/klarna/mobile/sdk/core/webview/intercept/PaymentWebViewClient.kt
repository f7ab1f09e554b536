package com.klarna.mobile.sdk.core.webview.intercept

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import com.klarna.mobile.logError
import com.klarna.mobile.newAnalyticsEvent
import com.klarna.mobile.newErrorEvent
import com.klarna.mobile.startActivityIfPossible
import com.klarna.mobile.trackEvent
import app.core.component.SdkComponentImpl
import app.core.analytics.EventType
import app.bridge.payload.ExternalAppPayload
import app.payment.view.PaymentViewBase
import java.net.URISyntaxException

internal class PaymentWebViewClient(
    private val commonSDKController: SdkComponentImpl,
    private val paymentView: PaymentViewBase
) : CardScanWebHandler(commonSDKController, paymentView.context) {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return handleInternalBrowserUrl(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleInternalBrowserUrl(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        commonSDKController.apply {
            // A null view throws a NullPointerException here.
            val hybridWebView = view!!
            trackEvent(newAnalyticsEvent(EventType.NEW_PAGE_WILL_LOAD).withWebView(hybridWebView))
            // The bridge is bound again after every finished page load.
            webViewBridge.bindWebView(hybridWebView)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // the debug manager is looked up, the request is passed on unchanged
        debugManager
        return super.shouldInterceptRequest(view, request)
    }

    private fun handleInternalBrowserUrl(
        webView: WebView?,
        url: String?
    ): Boolean {
        when {
            url != null && url.startsWith("http://", ignoreCase = true) || url != null && url.startsWith("https://", ignoreCase = true) -> {
                // An http(s) URL that fails Patterns.WEB_URL returns false, so the WebView loads
                // it in place.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    return try {
                        val customTabsIntent = CustomTabsIntent.Builder().apply {
                            setShowTitle(true)
                        }.build()
                        // Opening the tab and returning true keeps the WebView from loading the
                        // URL itself.
                        customTabsIntent.launchUrl(paymentView.context, Uri.parse(url))
                        true
                    } catch (exception: Throwable) {
                        logError("Failed to load custom tabs intent for url $url, exception: ${exception.message}")
                        // If the tab cannot be launched, the WebView loads the URL instead.
                        false
                    }
                }
                return false
            }
            url != null && url.contains("file://") -> {
                return false
                // NOTE: Do nothing for file
            }
            else -> newErrorEvent(
                name = "failedToVerifyUrlForInternalBrowser",
                message = "Failed to verify the provided url that was loaded in PaymentsWebView with Patterns.WEB_URL.matcher()"
            )
                .withCategory(paymentView)
                .withExtras(
                    mapOf(
                        "url" to (url ?: "not-available")
                    )
                ).let { trackEvent(it) }
        }

        // Only the else branch reaches here, so a null URL and every non-http, non-file scheme,
        // such as intent: or custom app schemes, is first tracked as a verification error and then
        // tried as an external intent.
        return handleFullscreenUrl(webView, url)
    }

    private fun handleFullscreenUrl(
        webView: WebView?,
        url: String?
    ): Boolean {
        try {
            // URI_INTENT_SCHEME parses intent: URIs into their action, package and extras, while
            // other URIs become a view intent with the URL as data; a throw here, including
            // URISyntaxException, skips to the catches below.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Adding the browsable category and clearing component and selector limit resolution
            // to activities that accept browsable links, rather than one named explicitly by the
            // URI.
            intent.component = null
            intent.selector = null

            // queried, the result is not used
            paymentView.context.packageManager
            // Needed because the context used to start the activity may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (startActivityIfPossible(paymentView.context, this, intent, true)) {
                val event = newAnalyticsEvent(EventType.OPEN_EXTERNAL_APP)
                    .addPayload(ExternalAppPayload(url = url))
                trackEvent(event)
                return true
            }

            val fallbackScheme = Uri.parse(intent.getStringExtra(EXTRA_BROWSER_FALLBACK_URL) ?: "").scheme
            // The fallback is used only when the extra exists and its scheme is http or https,
            // compared case-insensitively; any other scheme falls through to the market page
            // check.
            if (intent.hasExtra(EXTRA_BROWSER_FALLBACK_URL) &&
                (fallbackScheme.equals("http", ignoreCase = true) || fallbackScheme.equals("https", ignoreCase = true))
            ) {
                val fallbackUrl = intent.getStringExtra(EXTRA_BROWSER_FALLBACK_URL) ?: ""
                webView?.loadUrl(fallbackUrl)

                val event = newAnalyticsEvent(EventType.OPEN_EXTERNAL_APP_FALLBACK_URL)
                    .addPayload(ExternalAppPayload(url = url))
                trackEvent(event)
                return true
            }

            // The market page is tried only when the intent names a package or the URL contains
            // BUNDLE_BANKID_URL.
            if (intent.`package` != null || url != null && url.contains(BUNDLE_BANKID_URL)) {
                if (openAppMarketPage(intent, url)) return true
            }
        } catch (exception: ActivityNotFoundException) {
            newErrorEvent(
                name = "externalActivityNotFound",
                message = "ActivityNotFoundException was thrown when trying to resolve url in fullscreen"
            ).withExtras(
                mapOf(
                    "url" to (url ?: "not-available")
                )
            ).let { trackEvent(it) }

        } catch (exception: URISyntaxException) {
            newErrorEvent(
                name = "fullscreenLoadUriSyntaxException",
                message = "URISyntaxException was thrown when trying to resolve url in fullscreen"
            ).withExtras(
                mapOf(
                    "url" to (url ?: "not-available")
                )
            ).let { trackEvent(it) }
        } catch (throwable: Throwable) {
            logError("Failed to handle url $url, exception: ${throwable.message}")
        }

        // Reached after every caught exception and whenever no step succeeded. An
        // ActivityNotFoundException or URISyntaxException therefore produces two tracked events,
        // while other throws produce only a log line plus this event.
        newErrorEvent(
            name = "failedToResolveFullscreenUrl",
            message = "Failed to resolve $url when overriding fullscreen url loading"
        ).let { trackEvent(it) }

        return false
    }

    private fun openAppMarketPage(
        intent: Intent,
        url: String?
    ): Boolean {
        // A URL containing BUNDLE_BANKID_URL always targets BANK_ID_APP_PACKAGE, even when the
        // intent names another package.
        val packageName = if (url != null && url.contains(BUNDLE_BANKID_URL)) {
            BANK_ID_APP_PACKAGE
        } else {
            intent.`package`
        }
        try {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (startActivityIfPossible(paymentView.context, this, marketIntent, noRedirect = false)) {
                val event = newAnalyticsEvent(EventType.OPEN_EXTERNAL_APP_MARKET_PAGE)
                    .addPayload(ExternalAppPayload(url = url))
                trackEvent(event)
                return true
            }
        } catch (exception: ActivityNotFoundException) {
            val errorMessage = "ActivityNotFoundException was thrown when trying to open external app market page. error: ${exception.message}"
            logError("$errorMessage\npackage name: $packageName")
            newErrorEvent(
                name = "externalActivityNotFound",
                message = errorMessage
            ).withExtras(
                mapOf(
                    "packageName" to packageName
                )
            ).let { trackEvent(it) }

        } catch (exception: URISyntaxException) {
            val errorMessage = "URISyntaxException was thrown when trying to open external app market page. error: ${exception.message}"
            logError("$errorMessage\npackage name: $packageName")
            newErrorEvent(
                name = "appMarketUriSyntaxException",
                message = errorMessage
            ).withExtras(
                mapOf(
                    "packageName" to packageName
                )
            ).let { trackEvent(it) }
        } catch (throwable: Throwable) {
            logError("Failed to open external activity when trying to open external app market page for ($packageName). error: ${throwable.message}")
        }
        // Every failure path returns false, letting handleFullscreenUrl go on to its failure
        // event.
        return false
    }

    private companion object {
        private const val EXTRA_BROWSER_FALLBACK_URL = "browser_fallback_url"

        private const val BUNDLE_BANKID_URL = "bankid://"
        private const val BANK_ID_APP_PACKAGE = "com.bankid.bus"
    }
}
