/*
 * Drives a screen for writing or editing a purchase review. It holds the star rating, review text,
 * delete action and submit button view models, and decides when submit is enabled from the rating,
 * the text length and the attached photos. The constructor builds every view model and wires its
 * callbacks before any view exists. attachView then stores the view and router, sends a deeplink
 * tracking event when the input source is supported, replays queued view actions and restores a
 * pending photo deletion or an open upload dialog. Camera, gallery and reviewer-info results
 * arrive through onActivityResult, photo callbacks keep uploadedPhotos in step with the view, and
 * most user actions send a snapshot from buildReviewData to the tracker.
 */
package app.review.write

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableInt
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.featuretoggles.FeatureTogglesHelper
import app.form.validation.FirstInvalidFocuser
import app.lists.rename.log
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.price.PriceFormatter
import app.resources2.R
import app.resources2.ReviewSourceType
import app.resources2.TermsLinkBuilder
import app.review.write2.WriteReviewFormBinder
import app.textcomponent.style.ActionTextStyle
import app.textinput.TextInputPresets
import app.tracking.TrackingAction
import app.tracking2.ScribeDependencies
import app.ugc.reviews.PhotoReviewsDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import ui.purchasereview.PurchaseReviewBannerViewModel
import ui.purchasereview.PurchaseReviewComponentMapper
import ugc.reviewsubmission.AutosubmitReviewSubmissionData
import ugc.reviewsubmission.IncompleteReviewSubmissionData
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter
import java.io.File
import unnamed.ReviewStarsLambda

/**
 * Calls on the view use ?. and do nothing while no view is attached, because detachView and
 * destroy clear it. Calls on interactor run whether or not a view is attached.
 */
@Suppress("LargeClass")
internal class WriteReviewUgcPresenter(
    val interactor: WriteReviewView2,
    val resources: Resources,
    private val currentReview: PurchaseReviewDataModel,
    private val priceFormatter: PriceFormatter,
    val submitReviewValidator: ReviewValidator,
    val writeReviewLabelAndErrorTextResolver: WriteReviewFormBinder,
    termsAndConditionsTextFactory: TermsLinkBuilder,
    val isEditingReview: Boolean,
    val tracker: WriteReviewTracker,
    private val writeReviewInput: WriteReviewUgcInput,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper), WriteReviewPresenter {

    /**
     * Assigned in attachView and set back to null in detachView and destroy.
     */
    var view: WriteReviewView? = null

    private var router: WriteReviewRouter? = null

    /**
     * attachView runs each queued action against the new view in insertion order, then empties the
     * list so no action runs twice.
     */
    private val pendingViewActions: MutableList<(WriteReviewView) -> Unit> = ArrayList()

    /**
     * Built once in init, with interactor::onDetailsClicked as the link's click handler, and
     * passed to the purchase review mapper as its details text.
     */
    private val termsAndConditionsText: CharSequence

    private val compositeDisposable: CompositeDisposable

    /**
     * Set through setPhotoDialogVisible. When it is true, attachView calls interactor.showLoading
     * again, so an open upload dialog survives a view reattach.
     */
    private var isUploadPhotoDialogOpen = false

    /**
     * Gallery URIs in selection order. onPhotoCropped uses the count of crops finished so far as
     * an index into this list.
     */
    private val imagePaths = ArrayList<String>()

    /**
     * Collects crop results until there are as many as imagePaths, then is handed on and cleared.
     */
    private val croppedImagePaths = ArrayList<String>()

    // -1 means no photo deletion is pending
    private var saveDeletePhotoState: Long = -1

    /**
     * The star rating captured in init. onBackPressed compares the current rating with it to tell
     * whether the user changed the rating.
     */
    private var initialReviewRating: Int = -1

    /**
     * Keys are photo ids. The cast is not a copy, so adding or removing photos here also changes
     * currentReview.reviewPhotos. The cast throws ClassCastException if that map is not a HashMap.
     */
    private val uploadedPhotos: HashMap<Long, PhotoReviewsDataModel>
    /**
     * Length of the review text. Only updateCharacterCountState writes it, and only for review
     * types that need a minimum length. For other types it stays 0.
     */
    private val characterCount: ObservableInt

    private var reviewerInfo: SpannableString

    /**
     * A resolved color int, not a resource id. It starts as the black tint and is switched to the
     * error or primary color by updateCharacterCountState.
     */
    private val helperTextColor: ObservableInt

    private lateinit var purchaseReviewViewModel: PurchaseReviewComponentMapper

    lateinit var reviewTextInputViewModel: TextInputComponent.TextInputViewModel

    lateinit var reviewStarsInputViewModel: ReviewStarsInputComponent.ReviewStarsInputViewModel

    private lateinit var deleteReviewButtonViewModel: ActionTextComponent.ActionTextViewModel

    lateinit var submitButtonViewModel: ButtonComponent.ButtonViewModel

    /**
     * Order matters here. termsAndConditionsText must exist before reviewDetails copies it, and
     * purchaseReviewViewModel must exist before the stars model is read from it.
     */
    init {
        this.termsAndConditionsText =
            termsAndConditionsTextFactory.linkifyTerms(interactor::onDetailsClicked)
        this.compositeDisposable = CompositeDisposable()
        this.uploadedPhotos = currentReview.reviewPhotos as HashMap<Long, PhotoReviewsDataModel>
        this.characterCount = ObservableInt(0)
        this.reviewerInfo = buildReviewerInfo()
        this.helperTextColor = ObservableInt(resources.getColor(R.color.legacy_color_black_tint_1, null))
        // The presenter is registered while it is still being constructed, so the lateinit view
        // models below are not yet assigned when setPresenter runs.
        interactor.setPresenter(this)

        val reviewDetails = SpannableString(this.termsAndConditionsText)
        this.purchaseReviewViewModel = PurchaseReviewComponentMapper(
            currentReview,
            interactor,
            resources,
            priceFormatter,
            true,
            reviewDetails
        )

        // Throws IllegalStateException if the mapper produced no stars input model, because the
        // rest of the presenter depends on it.
        reviewStarsInputViewModel = checkNotNull(purchaseReviewViewModel.componentViewModelNew.reviewStarsInputViewModel)
        initialReviewRating = reviewStarsInputViewModel.reviewRating

        // The multi-line input starts with the existing comment, so editing a review shows its
        // saved text.
        reviewTextInputViewModel = TextInputPresets.createMultiLineInput().apply {
            text = currentReview.productComment
            label = writeReviewLabelAndErrorTextResolver.getDefaultLabel()
            helperText = resources.getString(R.string.ugc_write_review_default_label)
            clearTextClickListener = ReviewStarsLambda(0, this)
            onFocus = ConfirmSaveAction(this@WriteReviewUgcPresenter)
        }
        deleteReviewButtonViewModel = ActionTextComponent.ActionTextViewModel(
            actionTextStyle = ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            setText(resources.getString(R.string.ugc_delete))
            setActionOnClickListener { ReviewStarsLambda(1, this@WriteReviewUgcPresenter).invoke() }
        }

        val submitButtonBackgroundRes = 0
        submitButtonViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                if (submitButtonBackgroundRes != 0) {
                    setBackgroundDrawableResDisabled(submitButtonBackgroundRes)
                }
                if (submitButtonBackgroundRes != 0) {
                    setBackgroundDrawableResEnabled(submitButtonBackgroundRes)
                }
                setText(resources.getString(R.string.ugc_submit))
                fillParent()
                setButtonClickListener(ReviewStarsLambda(2, this@WriteReviewUgcPresenter))
            }
        // Submit starts enabled only when the existing rating is above zero. For example, a new
        // review with rating 0 opens with submit disabled, while an edited review rated 3 opens
        // enabled.
        setSubmitEnabled(reviewStarsInputViewModel.reviewRating > 0)
        // These text and rating callbacks are attached last, after every view model they can reach
        // has been assigned.
        reviewTextInputViewModel.onChange = ReviewPhotosLambda(this)
        reviewTextInputViewModel.validator = ValidateReviewInputAction(this)
        reviewStarsInputViewModel.setOnRatingChange(ClearReviewTextAction(this))
    }

    override fun attachView(view: WriteReviewView, router: WriteReviewRouter) {
        this.view = view as WriteReviewView
        this.router = router as WriteReviewRouter
        interactor.setRouter(this.router)
        // The deeplink tracking event is sent only when the view carries input and its
        // writeReviewSource is supported.
        if (view.input != null &&
            ReviewSourceType.isSupported(view.input?.writeReviewSource)
        ) {
            val reviewDataForTracking = buildReviewData()
            // This cast throws if the tracker is a different WriteReviewTracker implementation.
            val writeReviewTracker = tracker as WriteReviewUgcTracker
            // The order id and rating are turned into strings because the tracking properties are
            // a string map.
            val properties = mapOf(
                "sku" to reviewDataForTracking.sku,
                "OrID" to reviewDataForTracking.orderId.toString(),
                "Rating" to reviewDataForTracking.rating.toString()
            )
            writeReviewTracker.wfTrackingManager.track(
                "PRODUCTREVIEWRATING_CLICK",
                TrackingAction.APP_DEEPLINK,
                "ReviewsCreate",
                properties,
                writeReviewTracker.trackingInfo.transactionId
            )
        }
        // Validation hints are refreshed on attach only when the stars were clicked on entry and
        // the incoming rating is exactly 1.
        if (writeReviewInput.isReviewStarsClicked) {
            if (writeReviewInput.purchaseReviewDataModel.rating == 1) {
                updateCharacterCountState()
            }
        }
        for (viewAction in pendingViewActions) {
            viewAction(view)
        }
        pendingViewActions.clear()
        // Restore a photo deletion that was pending before the view was attached
        if (saveDeletePhotoState != -1L) {
            interactor.showReviewDeleted(saveDeletePhotoState)
        }
        if (isUploadPhotoDialogOpen) {
            interactor.showLoading()
        }
    }

    /**
     * Results other than RESULT_OK are ignored, as are unknown request codes. For camera requests,
     * out is the file the camera was asked to write.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, out: File?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A camera result is used only if its output file actually exists. Its path is
                // then passed to showTitle.
                CAMERA_REQUEST -> if (out != null && out.exists()) {
                    val uploadFilePath = out.path
                    interactor.showTitle(uploadFilePath)
                    tracker.trackCameraTap(buildReviewData())
                    tracker.trackAddImage(buildReviewData())
                }
                // A multi-select gallery result comes through clipData. When clipData is absent,
                // the single data URI is used instead.
                GALLERY_REQUEST -> {
                    var uris: MutableList<String>? = null
                    var isUriResolved = false
                    if (data != null) {
                        val clipData = data.clipData
                        if (clipData != null) {
                            uris = ArrayList()
                            val numSelected = clipData.itemCount
                            if (numSelected > 0) {
                                var i = 0
                                while (i < numSelected) {
                                    uris.add(clipData.getItemAt(i).uri.toString())
                                    i += 1
                                }
                            }
                            imagePaths.clear()
                            imagePaths.addAll(uris)
                            // Only the first selected image is shown now. onPhotoCropped moves on
                            // to the next one after each crop finishes.
                            interactor.showNickname(imagePaths[0])
                            isUriResolved = true
                        }
                    }
                    if (!isUriResolved && data != null) {
                        val uri = data!!.getData()
                        if (uri != null) {
                            imagePaths.clear()
                            imagePaths.add(uri.toString())
                            interactor.showNickname(uri.toString())
                        }
                    }
                    // These gallery tracking events are sent even when no URI was resolved from
                    // the result.
                    tracker.trackCameraRollTap(buildReviewData())
                    tracker.trackPickImage(buildReviewData())
                }
                // A missing extra keeps the current reviewer value, because the current value is
                // passed as the getString default.
                REVIEWER_INFO_REQUEST -> if (data != null) {
                    val extras = data!!.getExtras()
                    if (extras != null) {
                        val reviewerName = extras.getString(
                            ARG_REVIEWER_NAME, currentReview.reviewerName
                        )
                        val reviewerLocation = extras!!.getString(
                            ARG_REVIEWER_LOCATION, currentReview.reviewerLocation
                        )
                        currentReview.reviewerName = reviewerName
                        currentReview.reviewerLocation = reviewerLocation
                        // The span is rebuilt so that getTermsAndConditionsText returns the
                        // updated name and location.
                        reviewerInfo = buildReviewerInfo()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns a copy of currentReview with the live photo map and the current star rating.
     * Reviewer name and location come from currentReview, which onActivityResult updates directly.
     */
    fun buildReviewData(): PurchaseReviewDataModel {
        return currentReview.copy(
            reviewPhotos = uploadedPhotos,
            rating = reviewStarsInputViewModel.reviewRating
        )
    }

    /**
     * Builds the reviewer line ending with the change text and puts a click span over that ending.
     * For example, a 3-character name with an empty location and a 6-character change text gives a
     * 10-character string, with the span covering offsets 4 to 10.
     */
    fun buildReviewerInfo(): SpannableString {
        val change = resources.getString(R.string.ugc_change)
        val reviewerName = currentReview.reviewerName
        val reviewerLocation = currentReview.reviewerLocation
        val populatedTermsAndConditions: String
        if (reviewerLocation.length == 0) {
            populatedTermsAndConditions = "$reviewerName $change"
        } else {
            // The clickable range is measured from the end of the string, so this formatted
            // resource must place the change text last.
            populatedTermsAndConditions = resources.getString(R.string.ugc_reviewer_info, reviewerName, reviewerLocation, change)
        }
        val reviewerInfo = SpannableString(populatedTermsAndConditions)
        // Only the trailing "change" text is clickable
        reviewerInfo.setSpan(ReviewerInfoClickSpan(), populatedTermsAndConditions.length - change.length, populatedTermsAndConditions.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return reviewerInfo
    }

    override fun getSelectedPhotos(): HashMap<Long, PhotoReviewsDataModel> = uploadedPhotos

    /**
     * Returns the message for the review's requirement. Tried-and-true is checked first, so it
     * wins if the review is also supplier funded. The supplier message gets the 90-character
     * minimum.
     */
    override fun getReviewComment(): String =
        if (currentReview.isTriedAndTrue) {
            resources.getString(R.string.ugc_tried_and_true_review_char_length)
        } else if (currentReview.isSupplierFundedReview) {
            resources.getString(R.string.ugc_supplier_funded_error_text, SUPPLIER_FUNDED_MIN_CHARACTER.toString())
        } else {
            ""
        }

    /**
     * Enables submit through onPhotoUploadFailed, which also resets the button text. A
     * tried-and-true review needs a rating, at least 200 characters and at least one photo. A
     * supplier-funded review needs a rating and at least 90 characters. Any other review needs
     * only a rating, and a zero rating leaves the button unchanged. For example, tried-and-true
     * with rating 4, 199 characters and one photo is disabled.
     */
    fun updateSubmitState() {
        if (currentReview.isTriedAndTrue) {
            if (reviewStarsInputViewModel.reviewRating > 0 &&
                characterCount.get() >= TRIED_AND_TRUE_MIN_CHARACTER && uploadedPhotos.size > 0
            ) {
                onPhotoUploadFailed()
            } else {
                setSubmitEnabled(false)
            }
        } else if (currentReview.isSupplierFundedReview) {
            if (reviewStarsInputViewModel.reviewRating > 0 &&
                characterCount.get() >= SUPPLIER_FUNDED_MIN_CHARACTER
            ) {
                onPhotoUploadFailed()
            } else {
                setSubmitEnabled(false)
            }
        } else {
            if (reviewStarsInputViewModel.reviewRating > 0) {
                onPhotoUploadFailed()
            }
        }
    }

    fun requiresMinimumCharacters(): Boolean =
        currentReview.isTriedAndTrue || currentReview.isSupplierFundedReview

    /**
     * Clears any error, updates the validation hints, and for minimum-length reviews recounts the
     * text and recolors the helper text.
     */
    fun updateCharacterCountState() {
        reviewTextInputViewModel.errorMessage = null
        // Update validation hint states
        writeReviewLabelAndErrorTextResolver.updateValidationHints(
            !uploadedPhotos.isEmpty(),
            reviewStarsInputViewModel,
            reviewTextInputViewModel
        )
        if (requiresMinimumCharacters()) {
            characterCount.set(reviewTextInputViewModel.text.length)
            // Update helper text color
            if (currentReview.isTriedAndTrue &&
                characterCount.get() < TRIED_AND_TRUE_MIN_CHARACTER ||
                currentReview.isSupplierFundedReview &&
                characterCount.get() < SUPPLIER_FUNDED_MIN_CHARACTER
            ) {
                helperTextColor.set(resources.getColor(R.color.legacy_color_error, null))
            } else {
                helperTextColor.set(resources.getColor(R.color.legacy_color_primary, null))
            }
        }
    }

    override fun getStatusObservable(): ObservableInt {
        return characterCount
    }

    override fun getRatingState(): PurchaseReviewBannerViewModel {
        return purchaseReviewViewModel.componentViewModelNew
    }

    /**
     * Exposes helperTextColor, the color int set by updateCharacterCountState.
     */
    override fun getPermissionState(): ObservableInt {
        return helperTextColor
    }

    /**
     * Merges the new photos, with an entry replacing any existing one that has the same id. It
     * then refreshes the view's text and thumbnails, reruns the hint update and returns a fresh
     * snapshot.
     */
    override fun onPhotosAdded(photoToAdd: Map<Long, PhotoReviewsDataModel>): PurchaseReviewDataModel {
        uploadedPhotos.putAll(photoToAdd)
        view?.let {
            it.updateUploadPhotoText(
                resources.getString(R.string.ugc_write_review_photo_upload_success_text),
                R.drawable.ugc_ic_check
            )
        }
        view?.updateReviewPhotosAdapterThumbnails(uploadedPhotos)
        updateCharacterCountState()
        return buildReviewData()
    }

    /**
     * Disables submit for the duration of the upload. It is enabled again only through
     * onPhotoUploadFailed, directly or via updateSubmitState.
     */
    override fun onPhotosUploaded(fileNames: List<String>, files: List<File>) {
        setSubmitEnabled(false)
        view?.let {
            it.updateUploadPhotoText(resources.getString(R.string.ugc_uploading_photo), null)
        }
        tracker.trackUploadImage(buildReviewData())
    }

    override fun onReviewIdSelected(reviewId: Long) {
        interactor.showReviewById(reviewId)
        tracker.trackRemovePhoto(buildReviewData())
    }

    override fun onLoadingDismissed() {
        tracker.trackPhotoCancel(buildReviewData())
    }

    /**
     * Records the id of the photo awaiting deletion so that attachView can show the confirmation
     * again after a reattach.
     */
    override fun onReviewIdChanged(reviewId: Long) {
        saveDeletePhotoState = reviewId
    }

    /**
     * Removes the photo from the map and the view. When the last photo goes, it clears the upload
     * text and reruns the hint update. It then resets the pending deletion marker to -1.
     */
    override fun onReviewLoaded(photoId: Long) {
        uploadedPhotos.remove(photoId)
        view?.removeImageWithId(photoId)
        if (uploadedPhotos.isEmpty()) {
            view?.updateUploadPhotoText("", null)
            updateCharacterCountState()
        }
        tracker.trackRemovePhotoConfirm(buildReviewData())
        saveDeletePhotoState = -1
    }

    override fun onReviewCleared() {
        interactor.setRating(reviewStarsInputViewModel.reviewRating)
    }

    /**
     * The CompositeDisposable cannot be used again after dispose, so this presenter is finished
     * once destroy runs.
     */
    override fun destroy() {
        view?.closeKeyboard()
        view?.closeUploadPhotoDialog()
        interactor.onViewDestroyed()
        compositeDisposable.dispose()
        view = null
    }

    override fun detachView() {
        view = null
    }

    override fun onSavePressed() {
        view?.setShouldShowExitPopupWhenLeavingScreen(false)
    }

    override fun onSubmitReview() {
        view?.setShouldShowExitPopupWhenLeavingScreen(false)
    }

    override fun onExitWithoutSaving() {
        tracker.trackRemovePhotoCancel(buildReviewData())
    }

    override fun onScreenShown() {
        tracker.trackCloseTap(buildReviewData())
    }

    override fun openUploadPhotoDialog() {
        view?.openUploadPhotoDialog()
    }

    /**
     * Walks through the gallery selection one crop at a time. For example, with 3 images picked,
     * the first crop gives size 1 and shows imagePaths[1], and the second shows imagePaths[2]. The
     * third matches the count, so a copy goes to showPhotos and the buffer is cleared.
     */
    override fun onPhotoCropped(croppedImagePath: String) {
        croppedImagePaths.add(croppedImagePath)
        if (croppedImagePaths.size == imagePaths.size) {
            // A copy is passed because the field list is cleared right after the call.
            val croppedImagePaths = ArrayList<String>()
            croppedImagePaths.addAll(this.croppedImagePaths)
            interactor.showPhotos(croppedImagePaths)
            this.croppedImagePaths.clear()
        } else {
            val imagePosition = croppedImagePaths.size
            interactor.showNickname(imagePaths.get(imagePosition))
        }
    }

    override fun updateAuthToken(uploadToken: String) {
        view?.updateAuthToken(uploadToken)
    }

    override fun setPhotoDialogVisible(visible: Boolean) {
        this.isUploadPhotoDialogOpen = visible
    }

    /**
     * Builds a new add-photos button each time it is called. Its click shows loading, sends
     * tracking and writes a log line.
     */
    override fun getSubmitButtonModel(): ButtonComponent.ButtonViewModel {
        return ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
            setText(resources.getString(R.string.ugc_add_photos))
            setIconRes(R.drawable.ugc_ic_camera)
            fillParent()
            setButtonClickListener {
                interactor.showLoading()
                tracker.trackPhotoTap(buildReviewData())
                LogFrameworkStarter.log(TAG, "Upload Photos Clicked")
            }
        }
    }

    /**
     * Returns the same submit button built in init, so setSubmitEnabled and onPhotoUploadFailed
     * change the button the caller holds.
     */
    override fun getCancelButtonModel(): ButtonComponent.ButtonViewModel {
        return this.submitButtonViewModel
    }

    override fun getTermsAndConditionsText(): SpannableString {
        return reviewerInfo
    }

    override fun getActionTextModel(): ActionTextComponent.ActionTextViewModel {
        return deleteReviewButtonViewModel
    }

    override fun getReviewTextInputModel(): TextInputComponent.TextInputViewModel {
        return this.reviewTextInputViewModel
    }

    /**
     * Each read also sets the view's upload text to the unable-to-upload message with a close
     * icon, before returning a fresh snapshot.
     */
    override val reviewDataModel: PurchaseReviewDataModel get() {

        view?.let {
            it.updateUploadPhotoText(resources.getString(R.string.ugc_unable_to_upload_photo), R.drawable.ugc_close)
        }
        return buildReviewData()
    }

    /**
     * Resets the submit text and enables the button. updateSubmitState also uses it as its path
     * for enabling submit.
     */
    override fun onPhotoUploadFailed() {
        val photoUploadSubmitText: String = resources.getString(R.string.ugc_submit)
        submitButtonViewModel.setText(photoUploadSubmitText)
        setSubmitEnabled(true)
    }

    /**
     * Gives 8 for minimum-length, funded or new reviews. It gives 0 only when editing a review
     * that is none of these.
     */
    override fun getPhotoCount(): Int =
        if (requiresMinimumCharacters() || currentReview.isFundedReview || !isEditingReview) {
            8
        } else {
            0
        }

    override fun getPhotoLimit(): Int = if (requiresMinimumCharacters()) 0 else 8

    /**
     * When the rating was tapped on entry or has changed, a rating above 1 on a plain review
     * offers autosubmit. For example, moving from 0 to 4 shows the autosubmit dialog, while moving
     * to 1 falls through to the incomplete dialog. The return keeps a second dialog from opening.
     */
    override fun onBackPressed() {
        if (writeReviewInput.isReviewStarsClicked || reviewStarsInputViewModel.reviewRating != initialReviewRating) {
            if (reviewStarsInputViewModel.reviewRating > 1 && !requiresMinimumCharacters() &&
                !currentReview.isFundedReview
            ) {
                view?.constructExitDialog(AutosubmitReviewSubmissionData()) { clicked ->
                    if (clicked) {
                        tracker.trackCloseExit(buildReviewData())
                        view?.submitRatingOnBackPressClicked()
                    } else {
                        tracker.trackCloseContinue(buildReviewData())
                    }
                }
                return
            }
        }
        view?.constructExitDialog(IncompleteReviewSubmissionData()) { clicked ->
            if (clicked) {
                tracker.trackCloseExit(buildReviewData())
                view?.onBackPressClicked()
            } else {
                tracker.trackCloseContinue(buildReviewData())
            }
        }
    }

    /**
     * The edit is tracked only when the text differs from the comment the screen opened with.
     */
    fun trackTextChange() {
        if (reviewTextInputViewModel.text != currentReview.productComment) {
            tracker.trackEditReviewText(buildReviewData())
        }
    }

    /**
     * First moves focus to the first invalid field through FirstInvalidFocuser. It then checks the
     * text, rating and photo presence with the validator. After that, this method itself only
     * records the outcome with the tracker.
     */
    fun validateAndSubmit() {
        FirstInvalidFocuser(
            mutableListOf(reviewTextInputViewModel),
            SubmitReviewLambda(this)
        ).focusFirstInvalid()

        val reviewText = reviewTextInputViewModel.text

        val isSubmittable = submitReviewValidator.isSubmittable(
            reviewText,
            reviewStarsInputViewModel.reviewRating,
            !uploadedPhotos.isEmpty()
        )

        if (!isSubmittable) {
            tracker.trackSubmitFailed(buildReviewData())
            // For tried-and-true, a blank comment is reported before a missing photo, so only one
            // reason is tracked. Incentive reviews report the amount as a string.
            if (currentReview.isTriedAndTrue) {
                if (reviewTextInputViewModel.text.isBlank()) {
                    tracker.trackCommentRequired("TT")
                } else if (uploadedPhotos.isEmpty()) {
                    tracker.trackPhotoRequired("TT")
                }
            } else if (currentReview.incentiveAmount > 0.0) {
                tracker.trackCommentRequired(currentReview.incentiveAmount.toString())
            }
        } else {
            tracker.trackSubmit(buildReviewData())
        }
    }

    /**
     * The isInitialized check turns calls made before the submit button is assigned into no-ops
     * instead of UninitializedPropertyAccessException.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (this::submitButtonViewModel.isInitialized) {
            submitButtonViewModel.setEnabled(enabled)
        }
    }

    /**
     * Opens the reviewer info editor with the current values. updateDrawState paints the link in
     * the primary color with no underline.
     */
    inner class ReviewerInfoClickSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            interactor.showReviewerInfo(currentReview.reviewerName, currentReview.reviewerLocation)
            tracker.trackChangeInfo()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ResourcesCompat.getColor(resources, R.color.legacy_color_primary, null)
            ds.isUnderlineText = false
        }
    }

    /**
     * The request codes must match those used when the camera, gallery and reviewer-info screens
     * are launched, and the ARG keys name the extras read back in onActivityResult.
     */
    companion object {
        const val ARG_REVIEWER_LOCATION = "reviewerLocation"
        const val ARG_REVIEWER_NAME = "reviewerName"
        const val CAMERA_REQUEST = 304
        const val GALLERY_REQUEST = 303
        const val REVIEWER_INFO_REQUEST = 12345
        const val SUPPLIER_FUNDED_MIN_CHARACTER = 90
        private const val TAG = "WriteReviewUgcPresenter"
        private const val TRIED_AND_TRUE_MIN_CHARACTER = 200
    }
}
