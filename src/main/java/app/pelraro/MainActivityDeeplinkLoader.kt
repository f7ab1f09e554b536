/*
 * When invoked, routes the activity's intent through the soft upgrade check, with non-deeplink
 * launches also handled.
 */
package app.pelraro

import com.eldaza.mainactivity.MainActivity

class MainActivityDeeplinkLoader(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.pelraRoSelector.loadWithSoftUpgradeCheck(
                activity.intent, true, activity.getDeeplinkOrigin(activity.intent))
    }
}
