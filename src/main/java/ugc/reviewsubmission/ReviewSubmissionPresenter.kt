/*
 * Presenter contract for the review-submission modal, exposing its view model.
 */
package ugc.reviewsubmission

import app.mvp.ViperPresenter

interface ReviewSubmissionPresenter :
    ViperPresenter<ReviewSubmissionView, ReviewSubmissionRouter> {
    val viewModel: ReviewSubmissionViewModel
}
