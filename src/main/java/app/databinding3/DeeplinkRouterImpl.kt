package app.databinding3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.entity.mapping.DeeplinkSelectionListener
import com.eldaza.debugoptions.deeplinks.DebugDeeplinkFragment
import com.eldaza.debugoptions.deeplinks.stored.StoredDeeplinksFragment

class DeeplinkRouterImpl(private val fragment: DebugDeeplinkFragment) : DeeplinkRouter {

    override fun showStoredDeeplinks(listener: DeeplinkSelectionListener) {
        // Adds the stored-deeplinks picker, handing it the listener that receives the chosen
        // deeplink.
        fragment.eldazaFragmentManager.addFragment(StoredDeeplinksFragment().apply {
            this.listener = listener
        })
    }

    override fun openDeeplink(deeplink: String) {
        // The URL is parsed as typed and sent to whatever activity resolves ACTION_VIEW for it.
        // If no activity resolves it, nothing is opened.
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
