/*
 * Interactor contract: it submits a question, records cancel taps, and receives the repository's
 * success or failure result.
 */
package app.ugc.questionsubmission

import app.mvp.ViperView

interface QuestionSubmissionInteractor: ViperView<QuestionSubmissionPresenter, QuestionSubmissionRouter> {
    fun onSubmitFailure(throwable: Throwable)
    fun onCancelClicked()
    fun submitQuestion(question: String, name: String, emailAddress: String)
    fun onSubmitSuccess()
}
