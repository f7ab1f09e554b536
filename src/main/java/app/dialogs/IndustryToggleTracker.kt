/*
 * Sends each industry toggle event to WfTrackingManager with the Homepage page name, no payload
 * and the shared transaction id. Each method fires one event name from Handle with a tap, display
 * or failure action; the interactor decides when each is called.
 */
package app.dialogs

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

private const val TRACKING_PAGE = "Homepage"

/**
 * Implementation of [IndustryTracker] for tracking for the Industry Toggle Modal.
 */
internal class IndustryToggleTracker(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo) , IndustryTracker {
    /**
     * Called from the interactor's onConfirm; it sends the modal-dismissed event name.
     */
    override fun trackScreenShown() {
        wfTrackingManager.trackEventWithPayload(Handle.IN_B2B_CROSS_VERTICAL_MODAL_DISMISSED, TrackingAction.TAP, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    /**
     * Called through refreshIndustries when the vertical change request fails.
     */
    override fun trackRefresh() {
        wfTrackingManager.trackEventWithPayload(Handle.IN_B2B_FAILED_TO_CHANGE_CROSS_VERTICAL, TrackingAction.FAILURE, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    override fun trackSelection() {
        // TO RESIDENTIAL tracking
        wfTrackingManager.trackEventWithPayload(Handle.B2B_CROSS_VERTICAL_TOGGLE_FROM_2_TO_1, TrackingAction.TAP, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    override fun trackDismiss() {
        // TO B2B tracking
        wfTrackingManager.trackEventWithPayload(Handle.B2B_CROSS_VERTICAL_TOGGLE_FROM_1_TO_2, TrackingAction.TAP, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    override fun trackCancel() {
        // Called at the end of onCancel, which runs on every view attach, so this display event
        // marks each time the modal is shown.
        wfTrackingManager.trackEventWithPayload(Handle.B2B_CROSS_VERTICAL_MODAL_SEEN, TrackingAction.DISPLAY, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    override fun trackConfirm() {
        wfTrackingManager.trackEventWithPayload(Handle.B2B_CROSS_VERTICAL_MODAL_CLOSED, TrackingAction.TAP, TRACKING_PAGE, null, trackingInfo.transactionId)
    }

    override fun trackCustomIndustry() {
        wfTrackingManager.trackEventWithPayload(Handle.B2B_VERTICAL_SELECTED, TrackingAction.TAP, TRACKING_PAGE, null, trackingInfo.transactionId)
    }
}

/**
 * Event names passed as the first argument to trackEventWithPayload. The object is private, so
 * only this file can use them.
 */
private object Handle {
    const val IN_B2B_CROSS_VERTICAL_MODAL_DISMISSED: String = "B2B_cross_vertical_modal_dismissed"
    const val IN_B2B_FAILED_TO_CHANGE_CROSS_VERTICAL: String = "B2B_cross_vertical_change_failure"
    const val B2B_CROSS_VERTICAL_TOGGLE_FROM_2_TO_1 = "B2B_cross_vertical_FROM_2_to_1"
    const val B2B_CROSS_VERTICAL_TOGGLE_FROM_1_TO_2 = "B2B_cross_vertical_FROM_1_to_2"
    const val B2B_CROSS_VERTICAL_MODAL_SEEN = "B2B_cross_vertical_modal_seen"
    const val B2B_CROSS_VERTICAL_MODAL_CLOSED = "B2B_cross_vertical_modal_closed"
    const val B2B_VERTICAL_SELECTED = "B2B_vertical_selected"
}
