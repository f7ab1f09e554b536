/*
 * Declares the actions the feedback presenter hands to the interactor.
 */
package app.feedback.stackdialog

import app.mvp.ViperView

interface FeedbackInteractor : ViperView<FeedbackPresenter, FeedbackRouter> {
    fun sendDetailsEmail()
    fun dismiss()
    fun sendOrderEmail()
    fun openContactUs()
}
