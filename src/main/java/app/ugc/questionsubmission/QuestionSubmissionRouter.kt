/*
 * Router contract for showing the success dialog or an error dialog for a throwable.
 */
package app.ugc.questionsubmission

import app.mvp.ViperRouter

interface QuestionSubmissionRouter: ViperRouter {
    fun showSubmitSuccessDialog()
    fun showSubmitError(throwable: Throwable)
}
