/*
 * Sends the ship-now display event tagged with the registry id and a registry-context flag. The
 * event is also kept as the back-navigation event, and attachView calls this before any
 * back-navigation tracking.
 */
package app.cyroTro.shipNow

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

open class CyroTroTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken, private val registryId: Int) : BackNavTracker(wfTrackingManager, trackingInfo), CyroTroTracker {

    fun trackDisplay() {
        val data = HashMap<String, String>()
        data["registry_id"] = registryId.toString()
        data["in_registry_context"] = REGISTRY_CONTEXT
        // Each call replaces the inherited backNavTrackingEvent before sending it.
        backNavTrackingEvent = TrackingEvent("CyroTroShipNow", TrackingAction.DISPLAY, "CyroTroShipNow", data, trackingInfo.transactionId)
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }
}
