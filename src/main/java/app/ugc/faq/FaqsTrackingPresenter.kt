/*
 * Sends FAQ screen taps to the page tracker as WebActionEvents of type TAP. Back-navigation
 * tracking comes from the BackNavTracker base. Question and answer taps attach both ids as
 * strings, and other page actions go out by name alone.
 */
package app.ugc.faq

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class FaqsTrackingPresenter(
    wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), FaqTracker {

    override fun trackQuestionAnswerTap(eventName: String, questionId: Int, answerId: Int) {
        // With ids 12 and 34 the event carries questionID "12" and answerID "34".
        val data = mapOf(
            "questionID" to questionId.toString(),
            "answerID" to answerId.toString()
        )
        trackTapEvent(eventName, data)
    }

    /**
     * A page action goes out as a tap under its own name; no caller passes extraInfo.
     */
    override fun trackEvent(action: String, extraInfo: String?) {
        trackTapEvent(action)
    }

    /**
     * data defaults to null, so a plain tap carries no extra fields.
     */
    fun trackTapEvent(trackEventName: String, data: Map<String, String>? = null) {
        scribeTracker.trackEvent(
            WebActionEvent(
                trackEventName,
                UserActionType.TAP,
                data
            )
        )
    }
}
