/*
 * Hooks DebugOverlay into activity lifecycle events. After creation it shows the overlay only for
 * activities that are both FragmentActivity and AppStartupHelper, passing the activity's
 * transaction id, and every activity destruction ends the customer subscription.
 */
package app.debug.overlay

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.startup.ActivityLifecycleListener
import app.transaction.AppStartupHelper

class DebugOverlayLifecycleCallbacks(private val debugOverlay: app.debug.overlay.DebugOverlay) : ActivityLifecycleListener {
    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        debugOverlay.unsubscribe()
    }

    override fun onActivityPostCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        super.onActivityPostCreated(activity, savedInstanceState)
        if ((activity is FragmentActivity) && (activity is AppStartupHelper)) {
            debugOverlay.showOverlay(activity, activity.transactionId)
        }
    }
}
