/*
 * Lets page JavaScript open the system print dialog for the web view's current content.
 */
package app.sdk.webview.nativebridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * Print bridge
 * JavaScript interface that prints the content of the web view
 */
class PrintBridge(private val webView: WebView) {
    @JavascriptInterface
    fun print() {
        // JavaScript interface calls arrive off the main thread, so the WebView work is posted to
        // the main looper.
        Handler(Looper.getMainLooper()).post {
            val manager = webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val title = webView.title ?: "Untitled Web Document"
            manager.print(title, webView.createPrintDocumentAdapter(title), PrintAttributes.Builder().build())
        }
    }
}
