package d.a.feedback.troubleshoot

import app.mvp.BackNavTrackable

/**
 * Tracker for user feedback.
 *
 * @see [BackNavTrackable]
 */
interface FeedbackTracker : BackNavTrackable
