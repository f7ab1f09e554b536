/*
 * Sends each room-list interaction to the tracking manager as a tap event on the same screen
 * identifier, stamped with the transaction id from the token. The manager and token go to the
 * BackNavTracker superclass and are read back from it. Methods that take a room id attach it as a
 * one-entry payload. The two edit methods send a simple event with no payload.
 */
package app.errors2

import app.di.providers.CollectionUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class DalroLiaTracker(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
        BackNavTracker(wfTrackingManager, trackingInfo), RoomListTracker {

    override fun trackRoomCreated(roomId: String?) {
        // A null id becomes "" instead of leaving the key out, so the payload always has exactly
        // one entry. For example, trackRoomCreated(null) sends {"roomId": ""}.
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_DEL_CNCL", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    override fun trackRoomDuplicated(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_DEL_SBMT", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    /**
     * LandingNavigator calls this each time the room actions sheet is requested, before it checks
     * for a fragment manager.
     */
    override fun trackRoomEdited(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_EDIT", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    override fun trackEditCancelled() {
        // No room id reaches this method, so trackSimpleEvent is used and the event carries only
        // the transaction id.
        wfTrackingManager.trackSimpleEvent("RP3D_FIRSTROOM", TrackingAction.TAP, "RP3D_LNDNG", trackingInfo.transactionId)
    }

    override fun trackEditDone() {
        wfTrackingManager.trackSimpleEvent("RP3D_NEWROOM", TrackingAction.TAP, "RP3D_LNDNG", trackingInfo.transactionId)
    }

    override fun trackRoomRenamed(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_NAMECHNGE", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    override fun trackRoomShared(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_NAME", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    /**
     * LandingNavigator passes this call as the bottom-sheet lambda, with the same id the sheet was
     * opened for.
     */
    override fun trackRoomSelected(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_EDIT_CNCL", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }

    override fun trackRoomDeleted(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_LNDNG_ROOM", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }
    
    /**
     * LandingNavigator calls this right after it asks to attach the room fragment for this id.
     */
    override fun trackRoomOpened(roomId: String?) {
        val trackingParams: Map<String, String> = CollectionUtils.singletonMap("roomId" to (roomId ?: ""))
        wfTrackingManager.trackEventWithPayload("RP3D_ROOM_DEL", TrackingAction.TAP, "RP3D_LNDNG", trackingParams, trackingInfo.transactionId)
    }
}
