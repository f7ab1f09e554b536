/*
 * Tracks closing of the sales page. Back navigation is handled by the inherited BackNavTracker,
 * while the close button sends a tap event named close_more_sales_modal to the page tracker.
 */
package app.ixralin.factory

import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import dagger.Lazy

class SalesCloseTracker(
    wfTrackingManager: TrackingManager,
    private val scribeTracker: TrackablePage,
    trackingInfo: Lazy<TransactionToken?>
) : BackNavTracker(wfTrackingManager, trackingInfo), SalesCloseListener {
    override fun onCloseClicked() {
        scribeTracker.trackEvent(WebActionEvent("close_more_sales_modal", UserActionType.TAP, null))
    }
}
