/*
 * Sends a simple tracking event for each screen action, all under one page name and tagged with
 * the current transaction id. The tracking manager and token come from the base back-navigation
 * tracker.
 */
package app.citi.kiq

import app.mvp.BackNavTracker
import app.perf.metric.PerformanceScreen
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class KiqTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), KiqTracker {

    override fun trackSubmit() {
        // Sent once per press of submit, before the request is made.
        wfTrackingManager.trackSimpleEvent(SUBMIT, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackAnswer() {
        // Sent for each answer selection, including a change to an earlier answer.
        wfTrackingManager.trackSimpleEvent(ANSWER_SELECTED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }

    override val productType: PerformanceScreen
        get() = PerformanceScreen.CITI_KNOWLEDGE_IQ

    override fun trackDisplay() {
        wfTrackingManager.trackSimpleEvent(DISPLAY_EVENT_NAME, TrackingAction.DISPLAY, PAGE_NAME, trackingInfo.transactionId)
    }

    override fun trackBack() {
        wfTrackingManager.trackSimpleEvent("WFCC_BTN_BACK", TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
    }


    companion object {
        private const val DISPLAY_EVENT_NAME = "WFCC_VERIFY_KIQ"
        private const val PAGE_NAME = "WAYFAIRCARD_VERIFY_KIQ"
        private const val SUBMIT = "WFCC_VERIFY_KIQ_SUBMIT"
        private const val ANSWER_SELECTED = "WFCC_VERIFY_KIQ_QUESTION"
    }
}
