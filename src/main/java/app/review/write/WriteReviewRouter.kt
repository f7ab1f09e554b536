/*
 * Navigation contract for the write-review screen. It covers the different ways of closing the
 * screen, error and confirmation dialogs, external links, terms text, and opening the photo
 * cropper or editor with a listener for the result.
 */
package app.review.write

import app.mvp.ViperRouter
import app.photocrop.PhotoCropListener
import app.ugc.reviews.PurchaseReviewDataModel

interface WriteReviewRouter : ViperRouter {
    fun closeWriteReview()
    fun closeScreenOnSave()
    fun closeAfterEdit()
    fun navigateBack()
    fun showPhotoError(statusCode: Int)
    fun showRetryDialog()
    fun showErrorCode(statusCode: Int)
    fun openStoreLink(storeName: String, storeId: String)
    fun showTermsAndConditions(actionText: CharSequence)
    fun openUrl(urlTitle: String, urlLink: String)
    /**
     * The listener receives either the saved image path or a cancel. The interactor queues these
     * two opening calls when no router is attached.
     */
    fun openImageCropper(path: String, listener: PhotoCropListener)
    fun openImageEditor(path: String, listener: PhotoCropListener)
    fun showSaveDialog(reviewDataModel: PurchaseReviewDataModel, onPositiveAction: () -> Unit)
    /**
     * The interactor supplies callbacks that load a review on the positive button and exit without
     * saving on the negative button.
     */
    fun showExitDialog(onPositiveAction: () -> Unit, onNegativeAction: () -> Unit)
    fun showPhotoLimitError(limit: Int)
    fun showSuccessScreen()
}
