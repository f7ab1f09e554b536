/*
 * Opens two screens on a given fragment manager: the text notification subscription screen, titled
 * from a string resource, and a display url screen that carries the login token read at call time.
 */
package app.navigation

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.displayurl.args.DisplayUrlArgs
import app.http.AuthTokenProvider
import app.notifications.NotificationsNavigationShim
import com.eldaza.jossandmain.R
import com.eldaza.notifications.text.subscribe.TextNotificationsFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class NotificationsNavigatorImpl(private val resources: Resources, private val userAgentProvider: AuthTokenProvider) : NotificationsNavigationShim {

    fun showTextNotifications(eldazaFragmentManager: EldazaFragmentManager) {

        // The title is set before the fragment is added, so it is in place when the screen is
        // shown.
        val to = resources.getString(R.string.myaccount_sms_subscription_navigation_bar_title)

        val subscribe = TextNotificationsFragment()

        subscribe.title = to

        eldazaFragmentManager.addFragment(subscribe)
    }

    /**
     * Adds a display url fragment for the url
     */
    fun showDisplayUrl(eldazaFragmentManager: EldazaFragmentManager, url: String, title: String) {
        // No screen name and all flags false; only the title, url and current login token vary
        // between calls.
        eldazaFragmentManager.addFragment(DisplayUrlFragment.createWithState(
                title,
                DisplayUrlArgs(
                        url,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false),
                userAgentProvider.getLoginToken()))
    }
}
