package app.review.carousel

import app.mvp.ViperView

/**
 * Combines the view-facing review actions with presenter and router wiring. The presenter
 * registers itself through setPresenter, and dispose releases the subscriptions this object holds.
 */
interface ImageDetailInteractor : ImageReviewActions, ViperView<ImageDetailPresenter, ImageDetailRouter> {
    fun trackLastPhotoReached()

    fun trackCommentOpened(imageIreId: Long, reviewId: Int)

    fun trackNextPhoto(position: Int, imageIreId: Long, reviewId: Int)

    fun trackPreviousPhoto(position: Int, imageIreId: Long, reviewId: Int)

    /**
     * Refresh the review comment shown at the given page
     * @param pageNumber The page number to refresh
     */
    fun refreshComment(pageNumber: Int)

    /**
     * Show the translated review comment for the given page
     */
    fun translateComment(comment: String, pageNumber: Int)

    /**
     * Set the displayed image as helpful or not by the user
     */
    fun markHelpful(isHelpful: Boolean)

    /**
     * Cleanup the Rx references
     */
    fun dispose()

}
