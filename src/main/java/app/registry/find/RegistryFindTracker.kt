/*
 * Sends registry-search analytics events using the WfTrackingManager and TransactionToken
 * inherited from BackNavTracker.
 */
package app.registry.find

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class RegistryFindTracker(wfTrackingManager: WfTrackingManager,
                          trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), FindTracker {

    fun trackSearchEvent(eventType: TrackingAction, errorMessage: String?) {
        var attributesMap: Map<String, String>? = null
        // Null and empty messages both send a null attribute map, and only a non-empty message
        // adds error_message. Every event uses the same event name, the same page name and the
        // current transaction id.
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            attributesMap = mapOf("error_message" to errorMessage)
        }
        val transactionID = trackingInfo.transactionId
        wfTrackingManager.trackEventWithPayload("rg_searchregistries",
                eventType,
                "RgFindPage",
                attributesMap,
                transactionID)
    }

    companion object {
        private const val REGISTRY_CONTEXT = "1"
    }
}
