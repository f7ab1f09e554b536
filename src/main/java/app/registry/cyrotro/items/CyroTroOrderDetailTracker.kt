package app.registry.cyrotro.items

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Declares no members of its own. The presenter reads wfTrackingManager and trackingInfo, both
 * inherited from BackNavTracker.
 */
class CyroTroOrderDetailTracker(
	wfTrackingManager: WfTrackingManager,
	trackingInfo: TransactionToken
) : OrderDetailsTracker, BackNavTracker(wfTrackingManager, trackingInfo) {
    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }
}

/** The order detail's tracker, under the name its presenter casts it to. */
typealias OrderDetailsTrackerImpl = CyroTroOrderDetailTracker
