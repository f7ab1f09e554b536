/*
 * Builds and sends the page-view tracking event for one registry, tagging it with the registry id
 * and a fixed registry-context dimension. Before sending, the event is also stored in the
 * inherited backNavTrackingEvent field.
 */
package app.registry.cyrotro2

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class CyroTroTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val registryId: Int
) : BackNavTracker(wfTrackingManager, trackingInfo),
    CyroTroTracker {

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }

    fun trackPageView() {
        // The capacity of 1 is only an initial size, and the map grows to hold both entries.
        val customDimensions = HashMap<String, String>(1).apply {
            put("registry_id", registryId.toString())
            put("in_registry_context", REGISTRY_CONTEXT)
        }
        backNavTrackingEvent = TrackingEvent("CyroTro", TrackingAction.DISPLAY, "CyroTro", customDimensions, trackingInfo.transactionId)
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }
}
