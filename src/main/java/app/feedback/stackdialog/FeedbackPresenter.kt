/*
 * Declares the tap handlers that the feedback dialog calls on its presenter.
 */
package app.feedback.stackdialog

import app.mvp.ViperPresenter

interface FeedbackPresenter : ViperPresenter<FeedbackView, FeedbackRouter> {
    fun onCancelClicked()
    fun onOrderQuestionClicked()
    fun onFeedbackClicked()
    fun onTroubleWithAppClicked()
}
