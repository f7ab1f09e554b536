/*
 * Sends security-info events to the tracking manager. Each one is sent as a tap under this
 * screen's page name, tagged with the transaction id from the token. The presenter passes the
 * event-name constants declared here.
 */
package app.cyletra.security

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * SecurityInfo tracker
 */
internal class SecurityInfoTrackerImpl(
	wfTrackingManager: WfTrackingManager,
	trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), SecurityInfoTracker {

	/**
	 * Every event, validation errors included, is sent with TrackingAction.TAP and the fixed
	 * PAGE_NAME.
	 */
	override fun trackEvent(eventName: String) = wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)

	companion object {
		const val PAGE_NAME = "CYLETRA_SECURITYINFO"
		const val IDENTIFICATION_WORD_CLICKED = "CYLETRA_SECURITY_PIWORD"
		const val IDENTIFICATION_WORD_ERROR = "CYLETRA_SECURITY_PIWORD_ERROR"
		const val SECURITY_QUESTION_CLICKED = "CYLETRA_SECURITY_SQ_OPEN"

		const val SECURITY_QUESTION_SELECTED = "CYLETRA_SECURITY_SQ_SELECT"
		const val SECURITY_QUESTION_ERROR = "CYLETRA_SECURITY_SQ_ERROR"
		const val SECURITY_ANSWER_CLICKED = "CYLETRA_SECURITY_ANSWER"
		const val SECURITY_ANSWER_ERROR = "CYLETRA_SECURITY_ANSWER_ERROR"
		// Logged by the presenter right after it calls saveAndContinue.
		const val CONTINUE_BUTTON_CLICKED = "CYLETRA_APP_NEW_REVIEW"
	}
}
