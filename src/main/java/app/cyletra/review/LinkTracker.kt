package app.cyletra.review

import app.mvp.BackNavTrackable

/**
 * Receives the screen's analytics events, such as CYLETRA_APP_NEW_SUBMIT.
 */
internal interface LinkTracker : BackNavTrackable {
    fun trackEvent(eventName: String)
}
