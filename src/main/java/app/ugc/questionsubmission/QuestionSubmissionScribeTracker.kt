/*
 * Records three tap events for the question submission screen: cancel, submit, and confirming the
 * success dialog. Each method sends a WebActionEvent through the trackable page, with a fixed
 * action name, the TAP type and null as the third argument. The base class receives the tracking
 * manager and the transaction token. The interactor calls trackCancel and trackSubmit, and the
 * router calls trackSubmissionOk.
 */
package app.ugc.questionsubmission

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class QuestionSubmissionScribeTracker(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken,
        private val scribeTracker: TrackablePage
): BackNavTracker(wfTrackingManager, trackingInfo), QuestionSubmissionTracker {

    fun trackCancel() {
        scribeTracker.trackEvent(
            WebActionEvent("QA_CANCEL",
                UserActionType.TAP, null)
        )
    }

    fun trackSubmit() {
        scribeTracker.trackEvent(
            WebActionEvent("QA_SUBMIT",
                UserActionType.TAP, null)
        )
    }

    fun trackSubmissionOk() {
        scribeTracker.trackEvent(
            WebActionEvent("QA_POSTSUBMISSIONOK",
                UserActionType.TAP, null)
        )
    }
}
