/*
 * Connects the write-review data source, the screen's presenter and its router. At construction it
 * binds itself as the data source's view, then forwards rating, review, deletion and photo
 * requests to that source. It turns the source's callbacks into presenter updates and router
 * navigation. presenter is lateinit, so setPresenter must run before any callback that uses it.
 * Requests to open the image cropper or editor that arrive before a router exists are queued and
 * replayed in setRouter, while every other router call does nothing while router is null.
 */
package app.review.write

import app.locale.BitmapFileSaver
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.tracking.TrackingAction
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import java.io.File

/**
 * The repository passed in must be a PurchaseReviewPresenter and the tracker a
 * WriteReviewUgcTracker, because both are cast to those types wherever they are used.
 */
internal class WriteReviewInteractor(
    private val repository: WriteReviewRepository,
    private val isEditingReview: Boolean,
    private val tracker: WriteReviewTracker,
    private val imageProcessor: BitmapFileSaver
) : WriteReviewView2 {

    /**
     * Asks the data source to delete the review. showReviewData uses this as the positive action
     * of the save dialog.
     */
    fun refreshRepository() {
        (this.repository as PurchaseReviewPresenter).deleteReview()
    }

    /**
     * Assigned only through setPresenter. Reading it earlier throws
     * UninitializedPropertyAccessException, and most callbacks below read it.
     */
    lateinit var presenter: WriteReviewPresenter
        private set
    private var router: WriteReviewRouter? = null
    /**
     * Holds image-opening requests made while router is null. They run in arrival order once
     * setRouter supplies a router.
     */
    private val pendingRouterActions: MutableList<(WriteReviewRouter) -> Unit> = mutableListOf()

    /**
     * Registers this object as the data source's view so that the source's callbacks arrive here.
     */
    init {
        (repository as PurchaseReviewPresenter)
            .bindView(this)
    }

    /**
     * Replays the queued actions against the new router. If actions are queued, the argument must
     * not be null, because each action receives router!!.
     */
    override fun setRouter(coordinator: WriteReviewRouter?) {
        router = coordinator as WriteReviewRouter?
        pendingRouterActions.forEach { action ->
            action(router!!)
        }
        // Clearing after the replay stops each queued action from running a second time on a later
        // setRouter call.
        pendingRouterActions.clear()
    }

    /**
     * After this, router calls become no-ops and image-opening requests start queueing again. The
     * data source is also cleared.
     */
    override fun onViewDestroyed() {
        router = null
        (repository as PurchaseReviewPresenter).clear()
    }

    override fun setPresenter(coordinator: WriteReviewPresenter?) {
        presenter = (coordinator as WriteReviewPresenter)
    }

    override fun setRating(rating: Int) {
        (repository as PurchaseReviewPresenter).submitRating(rating)
    }

    /**
     * Saves the images through BitmapFileSaver and then uploads what was saved. The callback
     * copies the keys and values of one map into two lists, so the file name at index i belongs to
     * the file at index i.
     */
    override fun showPhotos(imagePaths: List<String>) {
        imageProcessor.saveBitmaps(
            imagePaths,
            object : BitmapFileSaver.ImagesCallback{
                override fun onImagesProcessed(fileNamesWithFiles: Map<String, File>) {
                    val keys = fileNamesWithFiles.keys.toMutableList()
                    val values: List<File> = fileNamesWithFiles.values.toMutableList()
                    // If no images were saved, nothing is uploaded and the presenter is not told.
                    if (keys.isNotEmpty()) {
                        (repository as PurchaseReviewPresenter).uploadPhotos(keys, values)
                        presenter.onPhotosUploaded(keys, values)
                    }
                }
            }
        )
    }

    /**
     * Opens the image editor with a PhotoCropCallback so the result reaches
     * presenter.onPhotoCropped, or queues that call when no router is attached.
     */
    override fun showNickname(imagePath: String) {
        if (router != null) router?.openImageEditor(imagePath, PhotoCropCallback(this))
        else {
            pendingRouterActions.add { coordinator ->
                coordinator.openImageEditor(imagePath, PhotoCropCallback(this))
            }
        }
    }

    /**
     * Marks the photo dialog visible and then asks the presenter to open it.
     */
    override fun showLoading() {
        presenter.setPhotoDialogVisible(true)
        presenter.openUploadPhotoDialog()
    }

    /**
     * Runs the presenter's save handling before the router shows the success screen.
     */
    override fun showEmptyState() {
        presenter.onSavePressed()
        router?.showSuccessScreen()
    }

    override fun showReviewerInfo(name: String, location: String) {
        router?.openStoreLink(name, location)
    }

    override fun onRatingChanged(dataModel: PurchaseReviewDataModel) {}

    /**
     * Uses only the upload token. fileName and photo are ignored.
     */
    override fun showPhotoUpload(uploadToken: String, fileName: String, photo: File) {
        presenter.updateAuthToken(uploadToken)
    }

    /**
     * Tells the presenter the new id, then follows the same exit-dialog path as showReviewDeleted.
     */
    override fun showReviewById(photoId: Long) {
        presenter.onReviewIdChanged(photoId)
        showReviewDeleted(photoId)
    }

    override fun showReviewDeleted(reviewId: Long) {
        // An id of -1 shows no dialog. For any other id, the dialog's positive button loads that
        // review and the negative button exits without saving.
        if (reviewId != -1L) {
            router?.showExitDialog({ presenter.onReviewLoaded(reviewId) }, { presenter.onExitWithoutSaving() })
        }
    }

    /**
     * Confirming the save dialog deletes the review through refreshRepository.
     */
    override fun showReviewData(reviewDataForTracking: PurchaseReviewDataModel) {
        router?.showSaveDialog(reviewDataForTracking) { refreshRepository() }
    }

    /**
     * The two flags act independently. For example, (true, true) both reports the upload failure
     * to the presenter and shows the retry dialog.
     */
    override fun setSubmitEnabled(submitEnabled: Boolean, showRetryDialog: Boolean) {
        if (submitEnabled) {
            presenter.onPhotoUploadFailed()
        }
        if (showRetryDialog) {
            router?.showRetryDialog()
        }
    }

    /**
     * The presenter handles the submit before the screen is closed.
     */
    override fun showSubmitProgress() {
        presenter.onSubmitReview()
        router?.closeWriteReview()
    }

    /**
     * The presenter adds the photos and returns the review data that the success event is then
     * tracked with.
     */
    override fun showReviewSummaries(photoToAdd: Map<Long, PhotoReviewsDataModel>) {
        trackImageUpload(true, presenter.onPhotosAdded(photoToAdd))
    }

    /**
     * After save handling, the screen closes according to the constructor's isEditingReview flag:
     * closeAfterEdit when editing, closeScreenOnSave otherwise.
     */
    override fun showReviewForm() {
        presenter.onSavePressed()

        if (isEditingReview) {
            router?.closeAfterEdit()
        } else {
            router?.closeScreenOnSave()
        }
    }



    /**
     * Forwards the comment and rating to the data source for submission.
     */
    override fun showPhotoAt(reviewComment: String, rating: Int) {
        (repository as PurchaseReviewPresenter).submitReview(reviewComment, rating)
    }

    /**
     * Works like showNickname but opens the cropper with a CropResultForwarder, so a saved crop
     * comes back through showPhotos and gets uploaded.
     */
    override fun showTitle(imagePath: String) {
        if (router != null) router?.openImageCropper(imagePath, CropResultForwarder(this))
        else {
            pendingRouterActions.add { coordinator ->
                coordinator.openImageCropper(imagePath, CropResultForwarder(this))
            }
        }
    }


    /**
     * Sends one event under the ReviewsCreate screen name, carrying the full tracking map of the
     * given review data and the tracker's current transaction id. Only the event name and the
     * action differ between success and failure.
     */
    fun trackImageUpload(success: Boolean, reviewDataForTracking: PurchaseReviewDataModel) {
        if (success) {
            val tracker = this.tracker as WriteReviewUgcTracker
            tracker.wfTrackingManager.track(
                "ReviewsUploadImageSuccess",
                TrackingAction.SUCCESS,
                "ReviewsCreate",
                WriteReviewUgcTracker.buildFullTrackingMap(reviewDataForTracking),
                tracker.trackingInfo.transactionId
            )
        } else {
            val tracker = this.tracker as WriteReviewUgcTracker
            tracker.wfTrackingManager.track(
                "ReviewsUploadImageFailure",
                TrackingAction.FAILURE,
                "ReviewsCreate",
                WriteReviewUgcTracker.buildFullTrackingMap(reviewDataForTracking),
                tracker.trackingInfo.transactionId
            )
        }
    }

    override fun onReviewClicked(dataModel: PurchaseReviewDataModel) {}

    override fun onTermsClicked(termsAndConditionsText: CharSequence) {
        router?.showTermsAndConditions(termsAndConditionsText)
    }

    override fun showImagePicker() {
        router?.navigateBack()
    }

    override fun onDetailsClicked(urlTitle: String, urlLink: String) {
        router?.openUrl(urlTitle, urlLink)
    }

    override fun hideLoading() {
        // Records a failed image upload using the presenter's current review data.
        trackImageUpload(false, presenter.reviewDataModel)
    }

 }
