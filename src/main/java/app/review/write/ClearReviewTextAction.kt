/*
 * A rating callback that refreshes the presenter's character-count and submit states, clears the
 * review text's error message and tracks a rating click with the current review data.
 */
package app.review.write

internal class ClearReviewTextAction(private val presenter: WriteReviewUgcPresenter) : (Int) -> Unit {
    override operator fun invoke(rating: Int) {
        presenter.updateCharacterCountState()
        presenter.updateSubmitState()
        presenter.reviewTextInputViewModel.errorMessage = null
        (presenter.tracker as WriteReviewUgcTracker).trackRatingClick(presenter.buildReviewData())
    }

}
