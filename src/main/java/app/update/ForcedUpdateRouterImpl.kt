/*
 * Performs the forced-update screen's navigation through its host fragment. App updates go through
 * the fragment's updateWithinAppOrDefaultTo, with openAppMarket passed as the alternative, and
 * deep links open the given URL or else the homepage.
 */
package app.update

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.deeplink.DeeplinkUrls
import com.eldaza.forcedupdate.ForcedUpdateFragment
import com.eldaza.jossandmain.R

/**
 * Router for Forced Update feature.
 *
 * @property fragment Reference to the host fragment.
 */
class ForcedUpdateRouterImpl(
    private val fragment: ForcedUpdateFragment,
    private val resources: Resources,
    private val nativeDeeplinkGenerator: DeeplinkUrls
) : ForcedUpdateRouter {

    override fun updateApp() = fragment.updateWithinAppOrDefaultTo(this::openAppMarket)

    /**
     * A null initialUrl opens the homepage deeplink, and with no eldazaFragmentManager nothing
     * opens.
     */
    override fun openDeeplink(initialUrl: Uri?) = fragment.eldazaFragmentManager?.showTitle(
        initialUrl?.toString() ?: nativeDeeplinkGenerator.homepageDeeplink
    ) ?: Unit

    /**
     * Opens app store for download.
     */
    fun openAppMarket() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                resources.getString(R.string.forced_update_app_market_link)
                )
        )
        val activity: Activity? = fragment.activity

        // Starts only when the fragment has an activity and some installed activity resolves the
        // intent. Otherwise the call does nothing.
        if (activity != null &&
            activity.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
        ) {
            activity.startActivity(intent)
            fragment.eldazaFragmentManager?.resetToolbar()
        }
    }
}
