/*
 * Submits through the presenter: it disables the submit button and shows a submitting label first,
 * then calls interactor.showPhotoAt with text and rating, and tracks the text change only when
 * editing.
 */
package app.review.write

import app.resources2.UgcStringResources

internal class SubmitReviewLambda(val presenter: WriteReviewUgcPresenter) : () -> Unit {
    override fun invoke() {
        presenter.apply {
            submitButtonViewModel.setEnabled(false)
            submitButtonViewModel.setText(resources.getString(UgcStringResources.ugc_write_review_submitting_review))
            interactor.showPhotoAt(reviewTextInputViewModel.text, reviewStarsInputViewModel.reviewRating)
            if (isEditingReview) {
                trackTextChange()
            }
        }
    }
}
