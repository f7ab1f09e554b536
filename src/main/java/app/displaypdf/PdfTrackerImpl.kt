/*
 * Records a DISPLAY event through the inherited tracking manager, passing the screen name twice
 * along with the token's transaction id.
 */
package app.displaypdf

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class PdfTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), PdfTracker {

    override fun trackScreen(screen: String) {
        wfTrackingManager.trackSimpleEvent(
            screen,
            TrackingAction.DISPLAY,
            screen,
            trackingInfo.transactionId
        )
    }
}
