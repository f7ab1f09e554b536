/*
 * Reports registry impressions through the WfTrackingManager and transaction token that
 * BackNavTracker stores.
 */
package app.registry

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Registry tracker that reports impressions under a placeholder tracking key.
 */
internal class RegistryTrackingPlaceholder(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager
) : BackNavTracker(wfTrackingManager, trackingInfo), RegistryTracker {

    companion object {
        private const val PLACEHOLDER_TRACKING_KEY = "temp"
    }

    override fun trackImpression() {
        // The same placeholder key fills both key positions, followed by null and then the token's
        // transaction id.
        wfTrackingManager.trackEventWithPayload(PLACEHOLDER_TRACKING_KEY, TrackingAction.DISPLAY, PLACEHOLDER_TRACKING_KEY, null, trackingInfo.transactionId)
    }
}
