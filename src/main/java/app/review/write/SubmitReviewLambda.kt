package app.review.write

import app.resources2.UgcStringResources

class SubmitReviewLambda(val presenter: WriteReviewUgcPresenter) : () -> Unit {
    override fun invoke() {
        presenter.apply {
            // The button is disabled and relabelled before the text and rating are passed to the
            // interactor.
            submitButtonViewModel.isEnabled = false
            submitButtonViewModel.text2 = resources.getString(UgcStringResources.ugc_write_review_submitting_review)
            interactor.showPhotoAt(reviewTextInputViewModel.text5, reviewStarsInputViewModel.reviewRating2)
            // Change tracking runs only when an existing review is edited.
            if (isEditingReview) {
                trackTextChange()
            }
        }
    }
}
