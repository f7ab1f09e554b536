/*
 * Sends its two events through different channels: review clicks go to the page tracker, and
 * guideline clicks go to the base class's tracking manager.
 */
package pendingreviews

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage as ScribePageViewTracker

class PendingReviewsTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: ScribePageViewTracker
) : BackNavTracker(wfTrackingManager, trackingInfo), PendingReviewsTracker {

    override fun trackReviewSku(sku: String) {
        // The SKU is appended to a fixed prefix, so SKU ABC123 is tracked as
        // WAR_PENDINGREVIEW_ABC123.
        scribeTracker.trackClickLocation(WebClickEvent("WAR_PENDINGREVIEW_" + sku))
    }

    override fun trackGuidelinesClick() {
        wfTrackingManager.trackWithPayload("UGC_COMMUNITYGUIDELINES", null)
    }
}
