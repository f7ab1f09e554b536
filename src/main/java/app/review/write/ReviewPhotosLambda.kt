/*
 * On each string received, refreshes the presenter's character-count and submit states, ignoring
 * the string.
 */
package app.review.write

internal class ReviewPhotosLambda(val presenter: WriteReviewUgcPresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.apply {
            updateCharacterCountState()
            updateSubmitState()
        }
    }
}
