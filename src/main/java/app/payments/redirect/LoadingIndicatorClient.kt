/*
 * Toggles a loading indicator from web page progress. The indicator stays visible below 100 and is
 * hidden at 100.
 */
package app.payments.redirect

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class LoadingIndicatorClient(private val loadingIndicator: View, private val webView: WebView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Reads the progress from the stored webView rather than from newProgress.
        loadingIndicator.visibility = if (webView.progress < ONE_HUNDRED_PERCENT) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        private const val ONE_HUNDRED_PERCENT = 100
    }
}
