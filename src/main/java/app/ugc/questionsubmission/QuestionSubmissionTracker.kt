/*
 * Tracker contract that adds nothing beyond back-navigation tracking.
 */
package app.ugc.questionsubmission

import app.mvp.BackNavTrackable

interface QuestionSubmissionTracker: BackNavTrackable
