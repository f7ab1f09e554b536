/*
 * Click handler that calls goForward on what InternalBrowserActivity.i returns for the activity,
 * but only when canGoForward is true; otherwise the click does nothing.
 */
package app.browser.nav

import android.view.View
import com.klarna.mobile.sdk.core.natives.browser.ui.InternalBrowserActivity

class BrowserForwardListener(val activity: InternalBrowserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (InternalBrowserActivity.i(activity).canGoForward())
            InternalBrowserActivity.i(activity).goForward()
    }
}
