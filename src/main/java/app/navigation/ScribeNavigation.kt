/*
 * Answers onboarding tracking callbacks by opening a screen on the given fragment manager and
 * passing along the TrackablePage. Impressions host a new tabbed main fragment. Dismissals leave
 * the current page for the email acquisition gateway. Actions open a URL page.
 */
package app.navigation

import app.cart.dialog.EldazaFragmentManager
import app.onboarding.tracking.OnboardingTrackingListener
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.main.TabbedMainFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import scribe.page.TrackablePage

internal class ScribeNavigation: OnboardingTrackingListener {
    /**
     * A fresh TabbedMainFragment is created on every impression.
     */
    override fun reportImpression(pageOpener: EldazaFragmentManager, scribeTracker: TrackablePage) {
        pageOpener.setHostWithTracker(TabbedMainFragment(), scribeTracker)
    }

    /**
     * Only this callback accepts a null manager. With null, both safe calls are skipped and
     * nothing happens.
     */
    override fun reportDismissal(pageOpener: EldazaFragmentManager?, scribeTracker: TrackablePage) {
        // The pop runs before the open, so the gateway, created with true, is opened after the
        // current entry is popped.
        pageOpener?.popBackStack()
        pageOpener?.openContent(
                EmailAcquisitionGatewayFragment.newInstance(true),
                scribeTracker,
        )
    }

    /**
     * Opens the URL under the given title, with the same tracker as the other callbacks.
     */
    override fun reportAction(pageOpener: EldazaFragmentManager, url: String, title: String, scribeTracker: TrackablePage) {
        pageOpener.openContent(
                DisplayUrlFragment.createForUrl(url, title),
                scribeTracker
        )
    }

}
