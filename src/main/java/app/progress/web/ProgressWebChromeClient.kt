/*
 * Passes each WebView load-progress update straight to one ProgressListener.
 */
package app.progress.web

import android.webkit.WebChromeClient
import android.webkit.WebView

open class ProgressWebChromeClient(private val progressListener: ProgressListener) : WebChromeClient() {
    /**
     * Progress arrives exactly as the WebView reports it, from 0 to 100.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) = progressListener.onProgress(newProgress)

    interface ProgressListener {
        fun onProgress(progress: Int)
    }
}
