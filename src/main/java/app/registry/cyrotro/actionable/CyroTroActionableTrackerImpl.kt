/*
 * Sends this screen's display event with the registry id and a fixed in-registry flag. The same
 * event is also kept in the inherited backNavTrackingEvent field.
 */
package app.registry.cyrotro.actionable

import app.mvp.BackNavTracker
import app.registry.model.RegistryEndpoint
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CyroTroActionableTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    initialState: RegistryEndpoint
) : BackNavTracker(wfTrackingManager, trackingInfo),
    CyroTroActionableTracker {
    private val registryId = initialState.registryId

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }

    fun trackDisplay() {
        val trackingData = HashMap<String, String>()
        trackingData["registry_id"] = registryId.toString()
        trackingData["in_registry_context"] = REGISTRY_CONTEXT

        // Stored before sending; attachView calls trackDisplay before any onBackNavigation, so the
        // field is set by the time back navigation reaches the tracker.
        backNavTrackingEvent = TrackingEvent(
            "CyroTroActionable",
            TrackingAction.DISPLAY,
            "CyroTroActionable",
            trackingData,
            trackingInfo.transactionId
        )

        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }
}
