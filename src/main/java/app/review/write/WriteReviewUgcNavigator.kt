/*
 * Carries out navigation for the write-review screen by driving the hosting
 * WriteReviewUgcFragment. It attaches the photo-crop screen, shows MessageDialogFragment dialogs
 * through the fragment's eldazaFragmentManager, starts system image intents for a result, and
 * passes screen-closing outcomes back to fragment callbacks. Dialog buttons invoke lambdas
 * supplied by the caller, and the delete-review dialog also reports confirm and dismiss through
 * the WriteReviewTracker. Resources are used only to format the permission-failure message, and
 * the TrackablePage is passed on when the reviewer-info screen is shown.
 */
package app.review.write

import android.content.Intent
import android.content.res.Resources
import android.provider.MediaStore
import android.text.SpannableString
import app.dialog.MessageDialogFragment
import app.photocrop.CropSource
import app.photocrop.PhotoCropListener
import app.resources2.UgcStringResources
import app.ugc.fundedreview.FundedReviewHelpers
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.dialogs.photocrop.PhotoCropFragment
import com.eldaza.helper.WFCameraContentProvider
import com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment
import scribe.page.TrackablePage

/**
 * [WriteReviewUgcNavigator] is the router of the write-review screen and handles its navigation and dialogs
 */
internal class WriteReviewUgcNavigator constructor(
    private val writeReviewUgcFragment: WriteReviewUgcFragment,
    private val tracker: WriteReviewTracker,
    private val scribeTracker: TrackablePage,
    private val resources: Resources
) : WriteReviewRouter {

    override fun openUrl(linkTitle: String, linkUrl: String) {
    }

    /**
     * The camera and gallery paths both use PhotoCropFragment with the same path and listener and
     * differ only in the CropSource passed.
     */
    override fun openImageCropper(imagePath: String, listener: PhotoCropListener) =
        writeReviewUgcFragment.eldazaFragmentManager.attachContent(PhotoCropFragment.newInstance(imagePath, CropSource.CAMERA, listener))

    override fun openImageEditor(imagePath: String, listener: PhotoCropListener) =
        writeReviewUgcFragment.eldazaFragmentManager.attachContent(PhotoCropFragment.newInstance(imagePath, CropSource.GALLERY, listener))

    /**
     * Each closing outcome maps to its own fragment callback: new submission here, auto-submit in
     * showSuccessScreen, edit in closeAfterEdit and delete in closeWriteReview.
     */
    override fun closeScreenOnSave() {
        writeReviewUgcFragment.onNewReviewSubmission()
    }

    override fun showTermsAndConditions(termsAndConditionsText: CharSequence) {
        // The text must be a SpannableString at runtime; any other CharSequence makes this cast
        // throw ClassCastException. Hiding the negative button leaves only the positive one.
        val dialog = MessageDialogFragment.Builder(termsAndConditionsText as SpannableString)
            .hideNegative()
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun showPhotoLimitError(requestCode: Int) {
        // Requests content of any image type with multiple selection allowed; the chosen items
        // come back to the fragment's onActivityResult under requestCode.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            .setType("image/*")
        writeReviewUgcFragment.startActivityForResult(intent, requestCode)
    }

    override fun showRetryDialog() {
        val dialog = MessageDialogFragment.Builder(UgcStringResources.ugc_oops, UgcStringResources.ugc_error_message)
            .hideNegative()
            .allowRotation()
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun showErrorCode(requestCode: Int) {
        // When the fragment has no context, nothing is launched and the call does nothing;
        // otherwise the camera writes its capture to the URI supplied by WFCameraContentProvider.
        writeReviewUgcFragment.context?.let {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, WFCameraContentProvider.getContentUri(it))
            writeReviewUgcFragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun showSaveDialog(reviewDataForTracking: PurchaseReviewDataModel, callback: () -> Unit) {
        val dialog = MessageDialogFragment.Builder(UgcStringResources.ugc_write_review_delete_review_dialog_message)
            .setPositiveButtonTextResId(UgcStringResources.ugc_delete)
            .setPositiveButtonClickListener {
                // The confirm event is recorded before callback runs, so tracking is done even if
                // the callback tears down the screen.
                tracker.trackConfirmDeleteReview(reviewDataForTracking)
                callback()
            }
            .setOnDismissListener {
                // Cancellation is recorded from the dismiss listener rather than from a
                // negative-button listener.
                tracker.trackCancelDeleteReview(reviewDataForTracking)
            }
            .allowRotation()
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun showSuccessScreen() {
        writeReviewUgcFragment.onAutoSubmitAction()
    }

    override fun navigateBack() {
        val dialog = MessageDialogFragment.Builder(
            UgcStringResources.ugc_write_review_no_rating_dialog_title,
            UgcStringResources.ugc_write_review_no_rating_dialog_message
        ).hideNegative()
            .allowRotation()
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun showPhotoError(permission: Int) {
        // The permission argument is a string resource ID; its text is resolved first and then
        // inserted into the ugc_permissions_failure format string.
        val message = resources.getString(UgcStringResources.ugc_permissions_failure, resources.getString(permission))
        val dialog = MessageDialogFragment.Builder(UgcStringResources.ugc_oops, message)
            .hideNegative()
            .allowRotation()
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun openStoreLink(name: String, location: String) {
        val fragmentManager = writeReviewUgcFragment.eldazaFragmentManager
        val reviewerInfoChangeFragment = ReviewerInfoChangeFragment.createFragment(name, location)
        // Results from the reviewer-info screen are delivered to writeReviewUgcFragment with
        // request code 12345, so the fragment must check for that same code when handling them.
        reviewerInfoChangeFragment.setTargetFragment(writeReviewUgcFragment, 12345)
        FundedReviewHelpers.showWithDefaults(fragmentManager, reviewerInfoChangeFragment, scribeTracker)
    }

    /**
     * Unlike showSaveDialog, this dialog records no tracking; the caller's two lambdas are the
     * only response to its buttons.
     */
    override fun showExitDialog(positiveButtonClickListener: () -> Unit, negativeButtonClickListener: () -> Unit) {
        val dialog = MessageDialogFragment.Builder(UgcStringResources.ugc_write_review_remove_photo_dialog_message)
            .setPositiveButtonTextResId(UgcStringResources.ugc_remove)
            .setPositiveButtonClickListener(PositiveButtonAdapter(positiveButtonClickListener))
            .setNegativeButtonClickListener(CancelButtonListener(negativeButtonClickListener))
            .build()
        writeReviewUgcFragment.eldazaFragmentManager.showDialogCallback(dialog)
    }

    override fun closeAfterEdit() {
        writeReviewUgcFragment.onReviewEditAction()
    }

    override fun closeWriteReview() {
        writeReviewUgcFragment.onReviewDeleteAction()
    }
}
