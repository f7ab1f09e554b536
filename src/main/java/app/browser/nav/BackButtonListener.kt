/*
 * Click handler that runs the activity's back-press handling whenever its view is clicked.
 */
package app.browser.nav

import android.view.View
import com.klarna.mobile.sdk.core.natives.browser.ui.InternalBrowserActivity

class BackButtonListener(val activity: InternalBrowserActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
