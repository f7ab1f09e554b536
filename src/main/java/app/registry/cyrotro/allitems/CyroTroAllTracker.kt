/*
 * Sends a display event for the CyroTro all-items page, tagged with the registry id and an
 * in-registry-context flag. The event is also kept in the backNavTrackingEvent field inherited
 * from BackNavTracker.
 */
package app.registry.cyrotro.allitems

import app.mvp.BackNavTracker
import app.registry.product.RegistryModel
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CyroTroAllTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    registryDataModel: RegistryModel
) : BackNavTracker(wfTrackingManager, trackingInfo), AllItemsTracker {
    /**
     * The registry id is read once from the model at construction and reused for every page view.
     */
    private val registryId: Int = registryDataModel.registryId

    override fun trackPageView() {
        val additionalData = HashMap<String, String>()
        additionalData["registry_id"] = registryId.toString()
        additionalData["in_registry_context"] = REGISTRY_CONTEXT

        // Stores the event in the inherited backNavTrackingEvent field before sending it under the
        // current transaction id.
        backNavTrackingEvent = TrackingEvent("CyroTroAll", TrackingAction.DISPLAY, "CyroTroAll", additionalData, trackingInfo.transactionId)
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }
}
