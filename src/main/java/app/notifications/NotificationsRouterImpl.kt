/*
 * Carries out the interactor's navigation on the hosting fragment's eldazaFragmentManager. Text
 * messages and URL display go through the shim, which must be a NotificationsNavigatorImpl or the
 * cast throws; push preferences adds a new PushPreferencesFragment titled from resources.
 */
package app.notifications

import android.content.res.Resources
import app.navigation.NotificationsNavigatorImpl
import app.resources.R
import com.eldaza.notifications.NotificationsFragment
import com.eldaza.notifications.push.PushPreferencesFragment

internal open class NotificationsRouterImpl(
    private val fragment: NotificationsFragment,
    private val resources: Resources,
    private val shim: NotificationsNavigationShim
) : NotificationsRouter {
    override fun navigateToTextMessages() {
        (shim as NotificationsNavigatorImpl).showTextNotifications(fragment.eldazaFragmentManager)
    }

    override fun navigateToPushNotifications() {
        fragment.eldazaFragmentManager.addFragment(
            PushPreferencesFragment().apply {
                title = resources.getString(R.string.notificationpreferences_push_notifications)
            }
        )
    }

    override fun openDisplayUrl(url: String, title: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        // This cast statement smart-casts the val shim, letting the next line call showDisplayUrl
        // directly.
        shim as NotificationsNavigatorImpl
        shim.showDisplayUrl(eldazaFragmentManager, url, title)
    }
}
