/*
 * Sends the modal's accept and close taps as simple events with fixed names, the Homepage page and
 * the caller's transaction id.
 */
package ugc.triedandtrue.modal

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager

open class TriedAndTrueModalTracker(private val wfTrackingManager: TrackingManager) {
    fun trackModalAccept(transactionId: String) {
        wfTrackingManager.trackSimpleEvent("MSG_TT_JOINMODAL_ACCEPT", TrackingAction.TAP, "Homepage", transactionId)
    }

    fun trackModalClose(transactionId: String) {
        wfTrackingManager.trackSimpleEvent("MSG_TT_JOINMODAL_CLOSE", TrackingAction.TAP, "Homepage", transactionId)
    }
}
