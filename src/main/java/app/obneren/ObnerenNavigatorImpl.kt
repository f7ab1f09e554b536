/*
 * Opens the chat URL through the fragment's manager, with a title from a string resource.
 */
package app.obneren

import android.content.res.Resources
import app.layoutids.R
import app.navigation.DisplayUrlNavigator
import com.eldaza.obneren.ObnerenFragment

class ObnerenNavigatorImpl(
    private val resources: Resources,
    private val fragment: ObnerenFragment,
    private val obnerenShim: ObnerenShim,
    private val tracker: ObnerenTracker
) : ObnerenNavigator {

    /**
     * The cast throws ClassCastException if the injected shim does not also implement
     * DisplayUrlNavigator.
     */
    override fun openChatWindow(url: String) {
        (obnerenShim as DisplayUrlNavigator).showDisplayUrl(fragment.eldazaFragmentManager, url, resources.getString(R.string.waycomm_chat_with_us))
    }
}
