/*
 * Steers a WebView used as an in-app browser: it prepares the first URL to load, decides for each
 * navigation whether the WebView loads it, hands it to another app or blocks it, and reports page
 * state back through the Callbacks contract. prepareUri should run before navigation starts,
 * because it fills the blacklist and attaches the shared observable that later navigations publish
 * to. The page lifecycle callbacks push loading, navigation and host info to the contract.
 * shouldOverrideUrlLoading and onReceivedError send non-http schemes through handleUrl, which
 * launches an intent, loads a browser fallback or opens a store listing. The params map supplies
 * blocked hosts and the 3D Secure completion URLs.
 */
package app.sdk.webview.nativebridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import app.core.createEventBuilder
import app.core.logError
import app.core.sendEvent
import app.core.tryStartActivity
import app.sdk.core.communication.helpers.extractBlockedHosts
import app.sdk.webview.features.ApiFeaturesManager
import app.util.WeakRefDelegate
import org.json.JSONObject
import java.net.URISyntaxException
import java.net.URLEncoder

/**
 * params holds launch options read as strings: the 3dSecure, hideOnSuccess and hideOnFailure flags
 * compare against "true", and the map is also the source of the blocked hosts.
 */
internal class InternalBrowserClient(private var params: Map<String, String>) : WebViewClient() {

    /**
     * When set, the next onPageFinished clears the back/forward history once and then resets this
     * flag.
     */
    var clearHistoryPending = false

    /**
     * Contract and observable are stored through these delegates, and every use reads them with
     * ?., so a null value just skips that call.
     */
    private val contractDelegate = WeakRefDelegate<Callbacks?>()
    private val observableDelegate = WeakRefDelegate<InternalBrowserObservable?>()

    internal var contract: Callbacks? by contractDelegate
    internal var observable: InternalBrowserObservable? by observableDelegate
    /**
     * Holds exact URLs, not hosts, matched whole in shouldOverrideUrlLoading; entries build up
     * across prepareUri calls and nothing here removes them.
     */
    private val blacklist = mutableListOf<String>()

    fun prepareUri(data: JSONObject): String {
        // Created lazily so every client shares one observable instance.
        if (InternalBrowserObservable.instance == null) {
            InternalBrowserObservable.instance = InternalBrowserObservable()
        }
        observable = InternalBrowserObservable.instance as InternalBrowserObservable
        val blacklistArray = data.optJSONArray("blacklist")
        blacklistArray?.let {
            for (i in 0 until blacklistArray.length()) {
                val host = blacklistArray.getString(i)
                blacklist.add(host)
            }
        }
        var url = data.getString("uri")
        if (url.startsWith("//")) {
            url = "https:$url"
        }
        if (url.endsWith(".pdf")) {
            return "javascript:(function(){ this.document.location.href = 'https://docs.google.com/viewer?url=${URLEncoder.encode(url, "UTF-8")}&noreload=true';})();"
        }

        return url
    }

    /**
     * The host info marks only https URLs as secure and passes an empty host when the URI has
     * none, as with "about:blank".
     */
    override fun onPageFinished(view: WebView, url: String?) {
        contract?.onPageLoaded(url)

        url?.let {
            contract?.setHostInfo(it.startsWith("https://"), Uri.parse(it).host ?: "")
        }

        // Done before canGoBack is read below, so the reported navigation state already reflects
        // the cleared history.
        if (clearHistoryPending) {
            clearHistoryPending = false
            view.clearHistory()
        }

        contract?.setNavigationState(view.canGoForward(), view.canGoBack())
        contract?.setLoading(false)

        // Route window.print to the native print bridge
        try {
            // Injected again after every finished page, because each new document starts with its
            // own window object.
            view.loadUrl("javascript:(function(){ window.print = function(){ window.KLARNA_PRINT.print();}})();")
        } catch (exception: Throwable) {
            logError(this, exception.message ?: "Unknown Error")
        }
    }

    /**
     * Returning true stops the WebView from loading url, and false lets it load. The checks run in
     * order: blacklist, blocked-host notice, phone and message schemes, 3D Secure outcome, then
     * file, other-scheme and pdf routing.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // Check if url is in blacklist and prevent loading it
        if (blacklist.contains(url)) {
            contract?.onBlacklistedUrl(url)
            return true
        }

        ApiFeaturesManager.instance?.let {

            if (it.isFeatureEnabled("internal-browser", 2)) {

                val finalRequest = url.removeSuffix("/")
                val blockedHosts = getBlockedHosts()
                if (blockedHosts.isNotEmpty()) {
                    if (blockedHosts.contains(finalRequest)) {
                        observable?.publishAction("hideOnUrl", finalRequest)
                    }
                }
            }
        }

        var finalRequest = if (url.startsWith("//")) "https:$url" else url

        // These schemes open through a system view intent. If that fails, the method returns false
        // and the WebView tries the URL itself.
        if (finalRequest.startsWith("tel:") ||
            finalRequest.startsWith("sms:") ||
            finalRequest.startsWith("smsto:") ||
            finalRequest.startsWith("mms:") ||
            finalRequest.startsWith("mmsto:")
        ) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalRequest))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
                return true
            } catch (exception: ActivityNotFoundException) {
                val errorMessage = "ActivityNotFoundException was thrown when trying to resolve url in internal browser. " +
                    "error: ${exception.message}"
                logError(this, "$errorMessage\nurl: $finalRequest")
                sendEvent(
                    createEventBuilder(null, "externalActivityNotFound", errorMessage).withExtras(mapOf("url" to finalRequest))
                )
            } catch (uriSyntaxException: URISyntaxException) {
                val errorMessage = "URISyntaxException was thrown when trying to resolve url in internal browser. " +
                    "error: ${uriSyntaxException.message}"
                logError(this, "$errorMessage\nurl: $finalRequest")
                sendEvent(
                    createEventBuilder(null, "internalBrowserUriSyntaxException", errorMessage).withExtras(mapOf("url" to finalRequest))
                )
            } catch (exception: Throwable) {
                logError(this, "Failed to open external activity when trying to resolve url ($finalRequest) in internal browser. error: ${exception.message}")
            }
            return false
        }

        // Report completion when the 3D Secure params ask to hide on the success or failure url
        if (params["3dSecure"] == "true") {
            // Compares the raw url, not finalRequest. When the success and failure URLs are equal,
            // the outcome is "completed" either way. This only publishes; routing still continues
            // below.
            if (params["hideOnSuccess"] == "true" && url == params["successUrl"]) {
                val outcome = if (params["successUrl"] == params["failureUrl"]) "completed" else "success"
                observable?.publishAction("completed", outcome)
            } else if (params["hideOnFailure"] == "true" && url == params["failureUrl"]) {
                val outcome = if (params["successUrl"] == params["failureUrl"]) "completed" else "failure"
                observable?.publishAction("completed", outcome)
            }
        }

        // File URLs load in place. Other non-http schemes stop the load only if handleUrl dealt
        // with them, and an http(s) URL ending in .pdf is swapped for the viewer redirect.
        if (finalRequest.startsWith("file")) {
            return false
        } else if (!finalRequest.startsWith("http") && handleUrl(view, finalRequest)) {
            return true
        } else if (finalRequest.endsWith(".pdf")) {
            view.loadUrl("javascript:(function(){ this.document.location.href = 'https://docs.google.com/viewer?url=${URLEncoder.encode(finalRequest, "UTF-8")}&noreload=true';})();")
            return true
        }
        return false
    }

    /**
     * A non-http failing URL gets one more try through handleUrl, and the error is reported only
     * if that fails. For http(s) URLs the error is always reported.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        if (failingUrl.startsWith("http") || !handleUrl(view, failingUrl)) {
            contract?.onLoadError(failingUrl)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        contract?.setLoading(true)
    }

    /**
     * Returns true once the URL is dealt with: an activity opened (and the contract is closed), an
     * http(s) browser_fallback_url loaded here, or a store listing opened for the intent's package
     * (and the contract is closed). Exceptions are logged, two kinds are also sent as events, and
     * all of them yield false.
     */
    fun handleUrl(view: WebView, url: String): Boolean {
        val finalRequest = if (url.startsWith("bankid://")) {
            val redirectIndex = url.indexOf("redirect=")
            if (redirectIndex != -1) url.replaceAfter("redirect=", "null") else url
        } else {
            url
        }

        try {
            val intent = Intent.parseUri(finalRequest, Intent.URI_INTENT_SCHEME)
            // Adding BROWSABLE and clearing component and selector means the parsed intent
            // resolves only to activities that accept browsable links, not to a class named in the
            // URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val context = view.context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (tryStartActivity(context, null, intent, true)) {
                contract?.close()
                return true
            } else if (intent.hasExtra("browser_fallback_url") &&
                Uri.parse(intent.getStringExtra("browser_fallback_url") ?: "").scheme?.lowercase() in listOf("http", "https")
            ) {
                // Reached only when the fallback's scheme is http or https, compared in lowercase.
                // Any other fallback drops through to the store branch.
                view.loadUrl(intent.getStringExtra("browser_fallback_url") ?: "")
                return true
            } else {
                // With no package in the intent, nothing more is tried and false is returned.
                val packageName = intent.`package`
                if (packageName != null) {
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (tryStartActivity(context, null, marketIntent, false)) {
                        context.startActivity(marketIntent)
                        contract?.close()
                        return true
                    }
                }
            }
        } catch (exception: ActivityNotFoundException) {
            val errorMessage = "ActivityNotFoundException was thrown when trying to resolve url in internal browser. " +
                "error: ${exception.message}"
            logError(this, "$errorMessage\nurl: $finalRequest")
            sendEvent(
                createEventBuilder(null, "externalActivityNotFound", errorMessage).withExtras(mapOf("url" to finalRequest))
            )
        } catch (uriSyntaxException: URISyntaxException) {
            val errorMessage = "URISyntaxException was thrown when trying to resolve url in internal browser. " +
                "error: ${uriSyntaxException.message}"
            logError(this, "$errorMessage\nurl: $finalRequest")
            sendEvent(
                createEventBuilder(null, "internalBrowserUriSyntaxException", errorMessage).withExtras(mapOf("url" to finalRequest))
            )
        } catch (exception: Throwable) {
            logError(this, "Failed to open external activity when trying to resolve url ($finalRequest) in internal browser. error: ${exception.message}")
        }
        return false
    }

    @VisibleForTesting
    internal fun getBlockedHosts(): List<String> = params.extractBlockedHosts().map { it.removeSuffix("/") }

    /**
     * Receives page state and requests from this client. close is called after a URL has been
     * handed to another app.
     */
    internal interface Callbacks {
        fun onPageLoaded(url: String?)
        fun onBlacklistedUrl(url: String?)
        fun onLoadError(url: String?)
        fun setNavigationState(canGoForward: Boolean, canGoBack: Boolean)
        fun setHostInfo(secure: Boolean, host: String)
        fun setLoading(loading: Boolean)
        fun close()
    }
}
