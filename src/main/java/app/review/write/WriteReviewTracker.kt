/*
 * Lists the analytics events the write-review screen can record: rating, comment, photo, camera
 * and close taps; image picking, adding and uploading; submit outcomes; and deleting or removing
 * with their confirm and cancel choices. Most methods take the current review data as the event
 * payload. The two required-field events take a tracking key instead, and trackChangeInfo takes
 * nothing. Back-navigation tracking comes from BackNavTrackable.
 */
package app.review.write

import app.mvp.BackNavTrackable
import app.ugc.reviews.PurchaseReviewDataModel

interface WriteReviewTracker : BackNavTrackable {
    fun trackChangeInfo()
    fun trackRatingClick(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCommentRequired(trackingKey: String)
    fun trackPhotoRequired(trackingKey: String)
    fun trackSubmit(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackSubmitFailed(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackPickImage(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackAddImage(reviewDataForTracking: PurchaseReviewDataModel)
    /**
     * The interactor does not call this method for uploads. It sends its own success and failure
     * events directly through the concrete tracker's tracking manager.
     */
    fun trackUploadImage(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackRemovePhotoCancel(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCloseTap(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCloseContinue(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackDeleteReview(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCancelDeleteReview(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackConfirmDeleteReview(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCloseExit(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackEditReviewText(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackRemovePhotoConfirm(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackRemovePhoto(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackPhotoTap(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCommentTap(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCameraRollTap(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackPhotoCancel(reviewDataForTracking: PurchaseReviewDataModel)
    fun trackCameraTap(reviewDataForTracking: PurchaseReviewDataModel)
}
