/*
 * Wraps a presenter as a no-argument function that opens the presenter's sort bottom sheet when
 * invoked.
 */
package app.reviews.pastreviews

class PastReviewsRetryAction(private val presenter: PastReviewsPresenter2) : () -> Unit {

    override fun invoke() {
        presenter.openSortBottomSheet()
    }
}
