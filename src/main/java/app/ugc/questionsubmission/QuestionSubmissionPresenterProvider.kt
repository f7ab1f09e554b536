package app.ugc.questionsubmission

import app.mvp.PresenterViewModel

/**
 * [PresenterViewModel] holding the [QuestionSubmissionPresenter].
 */
class QuestionSubmissionPresenterProvider: PresenterViewModel<QuestionSubmissionPresenter>()
