/*
 * Switches an activity to sticky immersive full-screen mode by setting the decor view's system UI
 * flags, and hides the toolbar as well when possible.
 */
package app.navigation

import android.app.Activity
import android.view.View
import app.cart.dialog.EldazaFragmentManager
import app.melvolix.model.XrMarker

class ImmersiveModeController : XrMarker {

    fun enableImmersiveMode(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // The toolbar is hidden only for activities that also implement EldazaFragmentManager;
        // other activities get the flags alone.
        if (activity is EldazaFragmentManager) {
            activity.hideToolbar()
        }
    }
}
