/*
 * Extends BackNavTracker with a helper that sends a tap event on the manage page, tagged with a
 * click location and the current transaction id. The presenter reaches it by casting its
 * RegistryTrackingContract.
 */
package app.registry.manage

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import java.util.HashMap

open class RegistryTracker(
    // ktlint-disable parameter-list-wrapping
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
    // ktlint-enable parameter-list-wrapping
) : BackNavTracker(wfTrackingManager, trackingInfo), RegistryTrackingContract {

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }

    @SuppressWarnings("VariableMaxLength")
    open fun trackWfClick(wfTrackingName: String, trackingClickLocation: String) {
        // The capacity of 1 matches the single ClickLocation entry put into the map.
        val properties = HashMap<String, String>(1)
        properties["ClickLocation"] = trackingClickLocation
        wfTrackingManager.trackEventWithPayload(
            wfTrackingName,
            TrackingAction.TAP,
            "RgManagePage",
            properties,
            trackingInfo.transactionId
        )
    }
}
