/*
 * Sends add-to-cart tap and success events for a room. The payload carries the room id, sku and
 * option ids, and each event uses the transaction id inherited from the back-nav tracker.
 */
package dalrolia.items

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ItemsInRoomTrackerImpl(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager,
    private val roomId: String?
) : BackNavTracker(wfTrackingManager, trackingInfo), ItemsInRoomTracker {
    /**
     * optionIds.toString() gives "[12, 34]" for a list of 12 and 34, and "null" for a null list.
     * roomId may stay null in the payload, since the cast to Map<String, String> is unchecked and
     * converts nothing.
     */
    fun trackAddToCartEvent(eventType: String, objectKey: String, optionIds: List<String>?) {
        val addToCartMaps = mapOf(
            "roomId" to roomId,
            "objectKey" to objectKey,
            "optionIds" to optionIds.toString()
        )

        wfTrackingManager.trackEventWithPayload(
            eventType,
            TrackingAction.TAP,
            "RP3D_ROOM",
            @Suppress("UNCHECKED_CAST") (addToCartMaps as Map<String, String>),
            trackingInfo.transactionId
        )
    }

    /**
     * Same payload as the tap event plus orderProductId, sent with the SUCCESS action; option ids
     * here are Longs.
     */
    fun trackAddToCartSuccessEvent(eventType: String, objectKey: String, optionIds: List<Long>?, orderProductID: String) {
        val addToCartMaps = mapOf(
            "roomId" to roomId,
            "objectKey" to objectKey,
            "optionIds" to optionIds.toString(),
            "orderProductId" to orderProductID
        )

        wfTrackingManager.trackEventWithPayload(
            eventType,
            TrackingAction.SUCCESS,
            "RP3D_ROOM",
            @Suppress("UNCHECKED_CAST") (addToCartMaps as Map<String, String>),
            trackingInfo.transactionId
        )
    }
}
