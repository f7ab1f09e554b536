package d.a.feedback.troubleshoot

import app.mvp.ViperView

/**
 * Interactor for user feedback.
 *
 * @see [ViperView]
 */
interface FeedbackInteractor : ViperView<FeedbackPresenter, FeedbackRouter>
