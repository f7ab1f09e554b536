/*
 * Sends one success event for a newly created list, tagged with the current transaction id.
 */
package brarefen.favorites.create

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import listservice.model.CreateListResponse

class CreateListTrackerImpl(private val isLegacy: Boolean, wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), CreateListTracker {
    override fun trackCreateListSuccess(createListResponse: CreateListResponse) {
        // The payload has a single entry, listid, set to the string form of the new id. isLegacy
        // plays no part in this event.
        val referringData = HashMap<String, String>()
        referringData["listid"] = createListResponse.listId.toString()
        wfTrackingManager.trackEventWithPayload(EVENT_NAME, TrackingAction.SUCCESS, null, referringData, trackingInfo.transactionId)
    }

    companion object {
        private val EVENT_NAME: String = "FL_CREATELIST_SUCCESS_LANDING"
    }
}
