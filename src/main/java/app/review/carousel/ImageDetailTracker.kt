package app.review.carousel

import app.mvp.BackNavTrackable

/**
 * Tracking calls for the carousel. Where the interactor supplies displayPos, it comes from the
 * presenter's one-based displayPosition.
 */
interface ImageDetailTracker : BackNavTrackable {
    fun trackPhotoSwipeForward(position: Int, imageIreId: Long, reviewId: Int)

    fun trackPhotoSwipeBack(position: Int, imageIreId: Long, reviewId: Int)

    fun trackCommentOpened(imageIreId: Long, reviewId: Int, displayPos: Int)

    fun trackHelpfulAdded(imageIreId: Long, reviewId: Int, displayPos: Int)

    fun trackHelpfulAddedFromList(imageIreId: Long, reviewId: Int, displayPos: Int)

    /**
     * @param imageIreId id of the displayed image.
     * @param reviewId reviewId associated with this image.
     * @param displayPos position of the image.
     */
    fun trackHelpfulRemovedFromList(imageIreId: Long, reviewId: Int, displayPos: Int)

    fun trackHelpfulRemoved(imageIreId: Long, reviewId: Int, displayPos: Int)

    fun trackLastPhotoReached()

    fun trackToolTip(reviewId: Int)
}
