/*
 * Analytics for FAQ actions; answer taps also carry the list position and question id.
 */
package app.ugc.faq

import app.mvp.BackNavTrackable

interface FaqTracker : BackNavTrackable {

    fun trackEvent(action: String, extraInfo: String? = null)

    fun trackQuestionAnswerTap(action: String, position: Int, questionId: Int)
}
