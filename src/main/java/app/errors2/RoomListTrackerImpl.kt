package app.errors2

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * The room list's tracker: each event is a tap on the room planner's landing with the room's id.
 */
class RoomListTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), RoomListTracker {

    override fun trackRoomOpened(roomId: String?) = track("RP3D_LANDING_ROOM_OPEN", roomId)

    override fun trackRoomSelected(roomId: String?) = track("RP3D_LANDING_ROOM_MORE", roomId)

    override fun trackRoomCreated(roomId: String?) = track("RP3D_LANDING_ROOM_CREATE", roomId)

    override fun trackRoomDeleted(roomId: String?) = track("RP3D_LANDING_ROOM_DELETE", roomId)

    override fun trackRoomEdited(roomId: String?) = track("RP3D_LANDING_ROOM_EDIT", roomId)

    override fun trackRoomDuplicated(roomId: String?) = track("RP3D_LANDING_ROOM_DUPLICATE", roomId)

    override fun trackRoomShared(roomId: String?) = track("RP3D_LANDING_ROOM_SHARE", roomId)

    override fun trackRoomRenamed(roomId: String?) = track("RP3D_LANDING_ROOM_RENAME", roomId)

    override fun trackEditDone() = track("RP3D_LANDING_EDIT_DONE", null)

    override fun trackEditCancelled() = track("RP3D_LANDING_EDIT_CANCEL", null)

    private fun track(eventName: String, roomId: String?) {
        wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, "RP3D_LANDING",
            roomId?.let { mapOf("roomId" to it) }, trackingInfo.transactionId)
    }
}
