package d.a.feedback.troubleshoot

import app.mvp.PresenterViewModel

/** @suppress  */
class FeedbackBasePresenter : PresenterViewModel<FeedbackPresenter>()
