/*
 * Sends the tab screen's display event and hands click locations to the shared tracking manager.
 * trackDisplay uses the manager's current click location, or the hub key when it has none.
 */
package holiday.mapping

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.di.providers.CollectionUtils

class SelreVikTrackerImpl constructor(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken)
    : BackNavTracker(wfTrackingManager, trackingInfo), SelreVikTracker {

    override fun trackDisplay() {
        val interaction = TrackingEvent(SelreVikConstants.HOLIDAY_HUB_TRACKING_KEY, TrackingAction.DISPLAY, SelreVikConstants.HOLIDAY_HUB_TRACKING_KEY,
                CollectionUtils.singletonMap(Pair("ClickLocation", wfTrackingManager.getClickLocation() ?: SelreVikConstants.HOLIDAY_HUB_TRACKING_KEY)), trackingInfo.transactionId)

        wfTrackingManager.sendTrackingEvent(interaction)
    }

    override fun trackClick(clickLocation: String) {
        // Blank locations are ignored, so the manager keeps whatever location it already had.
        if (clickLocation.isBlank().not()) {
            wfTrackingManager.setClickLocation(clickLocation)
        }
    }

}
