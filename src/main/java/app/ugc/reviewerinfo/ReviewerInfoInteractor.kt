/*
 * Declares the calls that carry an update request from the presenter to the repository and report
 * its outcome back to the presenter.
 */
package app.ugc.reviewerinfo

import app.mvp.ViperView

interface ReviewerInfoInteractor : ViperView<ReviewerInfoPresenter, ReviewerInfoRouter> {

    fun onUpdateReviewerInfoSuccess()
    fun disableUpdateInfoButton()
    fun cancelUpdate()
    fun updateReviewerInfo(name: String, location: String)
    fun onUpdateReviewerInfoFailure()
}
