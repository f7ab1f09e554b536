/*
 * Reports taps on the feedback dialog's options to the tracking manager. Each method sends a TAP
 * event with the same event name and page key, a single payload entry holding the tapped option's
 * label, and the current transaction id. Only the string resource changes from one method to the
 * next. The manager and the transaction token come from the BackNavTracker base class, which also
 * supplies back-navigation tracking.
 */
package app.feedback.stackdialog

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.di.providers.CollectionUtils

internal class FeedbackTrackerImpl constructor(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val resources: Resources
) : BackNavTracker(wfTrackingManager, trackingInfo), FeedbackTracker {

    /**
     * The label is read from resources at call time, so the payload carries the text in the
     * current locale rather than a fixed key.
     */
    override fun trackOrderQuestion() {
        wfTrackingManager.trackEventWithPayload(
            "FeedbackRateAlertView",
            TrackingAction.TAP,
            "ACCOUNTMYACCOUNT",
            CollectionUtils.mapOf("feedback_alertview_string" to resources.getString(R.string.stackdialog_question_about_order)),
            trackingInfo.transactionId
        )
    }

    override fun trackCancel() {
        wfTrackingManager.trackEventWithPayload(
            "FeedbackRateAlertView",
            TrackingAction.TAP,
            "ACCOUNTMYACCOUNT",
            CollectionUtils.mapOf("feedback_alertview_string" to resources.getString(R.string.stackdialog_cancel)),
            trackingInfo.transactionId
        )
    }

    /**
     * The presenter calls this for the feedback row, whose tap sends the details email.
     */
    override fun trackContactUs() {
        wfTrackingManager.trackEventWithPayload(
            "FeedbackRateAlertView",
            TrackingAction.TAP,
            "ACCOUNTMYACCOUNT",
            CollectionUtils.mapOf("feedback_alertview_string" to resources.getString(R.string.stackdialog_contact_us_feedback)),
            trackingInfo.transactionId
        )
    }

    override fun trackAppTrouble() {
        wfTrackingManager.trackEventWithPayload(
            "FeedbackRateAlertView",
            TrackingAction.TAP,
            "ACCOUNTMYACCOUNT",
            CollectionUtils.mapOf("feedback_alertview_string" to resources.getString(R.string.stackdialog_having_trouble)),
            trackingInfo.transactionId
        )
    }
}
