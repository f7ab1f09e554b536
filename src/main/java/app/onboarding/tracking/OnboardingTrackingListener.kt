package app.onboarding.tracking

import scribe.page.TrackablePage
import app.core.common.ui.dialog.AppFragmentManager

/**
 * Reports onboarding impressions, dismissals and clicks for a page, given the host's fragment
 * manager.
 */
interface OnboardingTrackingListener {
    fun reportImpression(fragmentManager: AppFragmentManager, page: TrackablePage)
    fun reportDismissal(fragmentManager: AppFragmentManager, page: TrackablePage)
    fun reportAction(fragmentManager: AppFragmentManager, clickLocation: String, screenName: String, page: TrackablePage)
}
