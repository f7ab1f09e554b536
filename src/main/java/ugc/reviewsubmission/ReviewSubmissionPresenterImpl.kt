/*
 * Presents the review-submission modal: builds its view model once from the optional data and
 * wires both buttons to dismiss the attached view. View and router are held only between
 * attachView and detachView, so a click after detaching does nothing. Either button closes the
 * modal; the two differ only in the animate flag passed to onDismiss.
 */
package ugc.reviewsubmission

import android.content.res.Resources

class ReviewSubmissionPresenterImpl(
    private val resources: Resources,
    private val reviewSubmissionData: ReviewSubmissionDataModel?
) : ReviewSubmissionPresenter {

    private var view: ReviewSubmissionView? = null
    private var router: ReviewSubmissionRouter? = null

    override val viewModel = ReviewSubmissionViewModel(
        reviewSubmissionData,
        resources,
        object : ReviewSubmissionViewModel.ReviewSubmissionInteraction {

            override fun onNegativeClick() {
                // The negative action dismisses with animation and the positive one without.
                view?.onDismiss(true)
            }

            override fun onPositiveClick() {
                view?.onDismiss(false)
            }
        }
    )

    override fun attachView(view: ReviewSubmissionView, router: ReviewSubmissionRouter?) {
        this.view = view
        this.router = router
    }

    override fun detachView() {
        view = null
        router = null
    }

    override fun destroy() {
        //no-op
    }
}
