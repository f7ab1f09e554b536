/*
 * Holds weak references to web view state listeners and resolves a Context from the first owned or
 * unowned one.
 */
package app.messaging

import android.content.Context
import android.view.View
import com.klarna.mobile.sdk.core.webview.WebViewStateListener
import java.lang.ref.WeakReference

/**
 * Holds weak references to the SDK's web views
 * and gives access to their context.
 */
internal class WebViewRefs(
    var primaryOwnedWebView: MutableList<WeakReference<WebViewStateListener>> = mutableListOf(),
    var primaryUnownedWebViews: MutableList<WeakReference<WebViewStateListener>> = mutableListOf(),
    var primaryWebView: WeakReference<WebViewStateListener>? = null
) {

    fun getOwnedContext(): Context? {
        // Only the first entry is read; an empty list, a cleared reference or a view that is not
        // an Android View all yield null.
        return if (primaryOwnedWebView.size > 0) {
            (primaryOwnedWebView[0].get()?.getView() as? View)?.context
        } else null
    }

    fun getUnownedContext(): Context? {
        return if (primaryUnownedWebViews.size > 0) {
            (primaryUnownedWebViews[0].get()?.getView() as? View)?.context
        } else null
    }
}
