/*
 * Contract for the write-review screen itself. It exposes its launch input and lets the presenter
 * drive the keyboard, the upload dialog, photo thumbnails and text, the exit-popup setting, back
 * presses and the exit dialog.
 */
package app.review.write

import app.mvp.BackNavigable
import app.ugc.reviews.PhotoReviewsDataModel
import ugc.reviewsubmission.ReviewSubmissionDataModel
import java.util.HashMap

interface WriteReviewView : BackNavigable {
    val input: WriteReviewUgcInput?
    fun updateAuthToken(token: String)
    fun removeImageWithId(id: Long)
    fun closeKeyboard()
    fun updateUploadPhotoText(
        photoText: String,
        photoCount: Int?
    )

    fun setShouldShowExitPopupWhenLeavingScreen(value: Boolean)
    fun closeUploadPhotoDialog()

    /**
     * Opens the dialog for uploading a photo.
     * */
    fun openUploadPhotoDialog()
    fun submitRatingOnBackPressClicked(): Any
    fun onBackPressClicked(): Any
    /**
     * Takes the full photo map keyed by Long id, the same shape as the presenter's selected
     * photos.
     */
    fun updateReviewPhotosAdapterThumbnails(reviewPhotos: HashMap<Long, PhotoReviewsDataModel>)
    /**
     * The dialog's button handling reports back through positiveButtonCallback as a Boolean.
     */
    fun constructExitDialog(
        reviewSource: ReviewSubmissionDataModel,
        positiveButtonCallback: (Boolean) -> Unit
    )
}
