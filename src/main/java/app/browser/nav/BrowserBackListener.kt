/*
 * Click handler that calls goBack on what InternalBrowserActivity.i returns for the activity, but
 * only when canGoBack is true.
 */
package app.browser.nav

import android.view.View
import com.klarna.mobile.sdk.core.natives.browser.ui.InternalBrowserActivity

class BrowserBackListener(val activity: InternalBrowserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (InternalBrowserActivity.i(activity).canGoBack())
            InternalBrowserActivity.i(activity).goBack()
    }
}
