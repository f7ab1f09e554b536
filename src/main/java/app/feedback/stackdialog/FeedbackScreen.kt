/*
 * View model type holding the FeedbackPresenter for the feedback dialog.
 */
package app.feedback.stackdialog

import app.mvp.PresenterViewModel

class FeedbackScreen : PresenterViewModel<FeedbackPresenter>()
