/*
 * A Boolean callback that only records a comment-tap tracking event, whatever value saveClicked
 * has.
 */
package app.review.write

internal class ConfirmSaveAction(private val presenter: WriteReviewUgcPresenter) : (Boolean) -> Unit {
    override operator fun invoke(saveClicked: Boolean) {
        (presenter.tracker as WriteReviewUgcTracker).trackCommentTap(presenter.buildReviewData())
    }
}
