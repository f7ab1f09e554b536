/*
 * Declares what the write-review screen's presenter offers: lifecycle and navigation events, photo
 * crop, upload and selection handling, and the view models and texts the screen binds to. It
 * specializes the generic presenter to this screen's view and router types and also receives
 * selected review ids through ReviewIdListener. The interactor calls into it for save, submit,
 * crop, upload and exit outcomes.
 */
package app.review.write

import android.content.Intent
import android.text.SpannableString
import app.mvp.ViperPresenter
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.io.File
import java.util.HashMap
import ui.purchasereview.PurchaseReviewBannerViewModel

interface WriteReviewPresenter : ViperPresenter<WriteReviewView, WriteReviewRouter>, ReviewIdListener {
    fun onBackPressed()
    fun onSubmitReview()
    fun onExitWithoutSaving()
    fun updateAuthToken(token: String)
    fun onPhotoCropped(croppedImagePath: String)
    fun onPhotoUploadFailed()
    fun setPhotoDialogVisible(enable: Boolean)
    fun onReviewCleared()
    fun onReviewLoaded(reviewId: Long)
    fun onReviewIdChanged(reviewId: Long)
    fun onScreenShown()
    fun onLoadingDismissed()
    /**
     * Returns the review data after the photos are added. The interactor uses this value as the
     * payload of the upload-success tracking event.
     */
    fun onPhotosAdded(photos: Map<Long, PhotoReviewsDataModel>): PurchaseReviewDataModel

    /**
     * These observable ints let bound UI react whenever the stored value changes.
     */
    fun getPermissionState(): androidx.databinding.ObservableInt
    fun getStatusObservable(): androidx.databinding.ObservableInt

    val reviewDataModel: PurchaseReviewDataModel
    fun openUploadPhotoDialog()
    fun getActionTextModel(): ActionTextComponent.ActionTextViewModel
    fun getReviewTextInputModel(): TextInputComponent.TextInputViewModel
    fun getSubmitButtonModel(): ButtonComponent.ButtonViewModel
    fun getCancelButtonModel(): ButtonComponent.ButtonViewModel
    fun getRatingState(): PurchaseReviewBannerViewModel
    fun getReviewComment(): String
    fun getTermsAndConditionsText(): SpannableString
    /**
     * Holds the selected photos keyed by Long id. ValidateReviewInputAction only checks whether
     * this map is empty.
     */
    fun getSelectedPhotos(): HashMap<Long, PhotoReviewsDataModel>
    fun getPhotoCount(): Int
    fun getPhotoLimit(): Int
    /**
     * The two lists run in parallel, so each path matches the file at the same index, as the
     * interactor builds them.
     */
    fun onPhotosUploaded(
        imagePaths: List<String>,
        photoFiles: List<File>
    )
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, photoFile: File?)
    fun onSavePressed()
}
