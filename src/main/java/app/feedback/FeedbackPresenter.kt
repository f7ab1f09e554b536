package app.feedback

import app.mvp.ViperPresenter

/**
 * The app feedback form's presenter, as `CustomerFeedbackFragment` calls it: the form opened, the back key (with
 * whether the input is empty, null when unknown; true when the presenter handled it) and the text sent.
 */
interface FeedbackPresenter : ViperPresenter<FeedbackView, FeedbackRouter> {
    fun onOpen()
    fun onBackPressed(isEmpty: Boolean?): Boolean
    fun onSubmit(text: String)
}
