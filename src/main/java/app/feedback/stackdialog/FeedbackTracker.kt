/*
 * Declares one tap-tracking event per feedback option and inherits back-navigation tracking.
 */
package app.feedback.stackdialog

import app.mvp.BackNavTrackable

interface FeedbackTracker : BackNavTrackable {
    fun trackOrderQuestion()
    fun trackCancel()
    fun trackContactUs()
    fun trackAppTrouble()
}
