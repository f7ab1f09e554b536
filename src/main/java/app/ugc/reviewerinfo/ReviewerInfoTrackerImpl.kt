/*
 * Extends the back-navigation tracker and sends two tap events for this screen through the given
 * page tracker: one for cancelling the edit and one for submitting the update.
 */
package app.ugc.reviewerinfo

import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager
import app.tracking.TransactionToken
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class ReviewerInfoTrackerImpl(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken,
        private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), ReviewerInfoTracker {

    /**
     * Sent by the interactor when the presenter reports a cancel click.
     */
    fun trackCancel() {
        scribeTracker.trackEvent(WebActionEvent("WAR_UPDATEINFO_CANCEL", UserActionType.TAP, null))
    }

    /**
     * Sent right after the update request is subscribed, before its result is known.
     */
    fun trackUpdate() {
        scribeTracker.trackEvent(WebActionEvent("WAR_UPDATEINFO", UserActionType.TAP, null))
    }
}
