/*
 * Presenter contract that adds cancel forwarding and re-enabling of the submit button after a
 * request finishes.
 */
package app.ugc.questionsubmission

import app.mvp.ViperPresenter

interface QuestionSubmissionPresenter: ViperPresenter<QuestionSubmissionView, QuestionSubmissionRouter> {
    fun onCancelClicked()
    fun enableSubmitButton()
}
