/*
 * Reports onboarding impressions, dismissals and actions for a TrackablePage.
 */
package app.onboarding.tracking

import scribe.page.TrackablePage
import app.cart.dialog.EldazaFragmentManager

interface OnboardingTrackingListener {
    fun reportImpression(fragmentManager: EldazaFragmentManager, page: TrackablePage)
    /**
     * Only dismissal accepts a null fragment manager.
     */
    fun reportDismissal(fragmentManager: EldazaFragmentManager?, page: TrackablePage)
    fun reportAction(fragmentManager: EldazaFragmentManager, clickLocation: String, screenName: String, page: TrackablePage)
}
