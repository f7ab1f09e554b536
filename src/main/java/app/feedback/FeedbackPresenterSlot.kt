package app.feedback

import app.mvp.PresenterViewModel

/** The app feedback form's retained state, holding its [FeedbackPresenter]. */
class FeedbackPresenterSlot : PresenterViewModel<FeedbackPresenter>()
