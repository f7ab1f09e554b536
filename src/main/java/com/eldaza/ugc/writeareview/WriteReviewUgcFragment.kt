/*
 * Hosts the write-a-review screen as the view side of WriteReviewPresenter. The screen inflates a
 * data-bound layout with the presenter as its view model, then wires the review text input, a
 * horizontal photo list and a link-enabled info text. The presenter drives the screen through
 * WriteReviewView: upload dialogs, thumbnails, status text with a tinted icon, and the exit
 * confirmation drawer. Back presses depend on a flag: while it is set, the presenter takes them,
 * and paths that really leave the screen clear it first. Terminal actions pop the screen and then
 * report a ReviewAction to the callback given to newInstance.
 */
package com.eldaza.ugc.writeareview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.cart.dialog.EldazaFragmentManager
import app.design.token.ColorValue
import app.design.token.TextColor
import app.drawer.DrawerComponentFragment
import app.databinding26.padding.BrickPaddingFactory
import app.dialog.UploadPhotoDialog
import app.mvp.RetainedPresenterFragment
import app.resources2.ReviewAction
import app.resources2.StringRes
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.resources2.ViewIds2
import app.resources2.extensions.showDrawer
import app.review.write.ReviewIdListener
import app.review.write.ReviewPhotosAdapter
import app.review.write.UploadPhotoPresenter
import app.review.write.WriteReviewPresenter
import app.review.write.WriteReviewRouter
import app.review.write.WriteReviewUgcInput
import app.review.write.WriteReviewView
import app.review.write.WriteReviewViewModel
import app.tracking2.ScribeTrackerProvider
import app.ugc.databinding.WriteReviewBinding
import app.ugc.reviews.PhotoReviewsDataModel
import com.eldaza.component.foundational.textinput.TextInputComponent
import com.eldaza.ugc.reviewsubmissionmodal.ReviewSubmissionModalFragment
import com.eldaza.eldaza.common.views.textview.WFTextView
import scribe.page.TrackablePage
import ugc.reviewsubmission.ReviewSubmissionDataModel
import java.io.File
import java.util.HashMap

open class WriteReviewUgcFragment :
    RetainedPresenterFragment<WriteReviewPresenter, WriteReviewRouter, WriteReviewViewModel>(),
    WriteReviewView,
    ScribeTrackerProvider {

    /**
     * Created in onViewCreated, so thumbnail and removal calls that arrive before then throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var reviewPhotosAdapter: ReviewPhotosAdapter
    /**
     * Set only through newInstance; when it is null, the terminal actions just pop the screen.
     */
    private var reviewAction: ((ReviewAction) -> Unit)? = null
    private var uploadPhotoDialog: UploadPhotoDialog? = null
    /**
     * Starts true, so the first back press goes to the presenter instead of closing the screen.
     */
    private var shouldShowExitPopupWhenLeavingScreen = true
    override lateinit var scribeTracker: TrackablePage

    lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * Read when the upload dialog opens and when a permission result arrives, so it must be
     * assigned before either happens.
     */
    internal lateinit var dialogInteraction: UploadPhotoPresenter

    override var input: WriteReviewUgcInput? = null

    companion object {
        fun newInstance(
            input: WriteReviewUgcInput,
            reviewAction: ((ReviewAction) -> Unit)? = null
        ) = WriteReviewUgcFragment().apply {
            this.input = input
            this.reviewAction = reviewAction
        }

        private const val FILE_NAME = "newImage.jpg"
    }

    /**
     * super is not called here; the view comes only from the binding inflated below.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: WriteReviewBinding = DataBindingUtil.inflate(
            inflater,
            UgcLayoutResources.ugc_write_a_review,
            container,
            false
        )
        val view = binding.root
        // The presenter itself acts as the layout's binding view model.
        binding.setViewModel(presenter)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextInputComponent>(ViewIds2.review_text)
            .componentViewModel = presenter.getReviewTextInputModel()

        requireView().findViewById<RecyclerView>(ViewIds2.review_uploaded_photos_list).run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The cast throws ClassCastException if the presenter does not implement
            // ReviewIdListener.
            reviewPhotosAdapter = ReviewPhotosAdapter(presenter as ReviewIdListener)
            adapter = reviewPhotosAdapter
        }

        requireView().findViewById<WFTextView>(ViewIds2.reviewer_info).apply {
            // Without LinkMovementMethod, link spans in this text would show but not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Refills the list with photos the presenter already holds; if there are none, the adapter
        // is left untouched.
        if (!presenter.getSelectedPhotos().isEmpty()) {
            reviewPhotosAdapter.updateImages(presenter.getSelectedPhotos())
        }
    }

    /** Constructs a dialog to validate if the user really wants to cancel their review from being submitted
     */
    override fun constructExitDialog(
        reviewSubmissionDataModel: ReviewSubmissionDataModel,
        dismissOnActionListener: (Boolean) -> Unit
    ) {
        // With no fragment manager, no dialog is shown and the listener is never called.
        eldazaFragmentManager?.let { fragmentManager ->
            this.showExitDialogImpl(
                reviewSubmissionDataModel,
                fragmentManager,
                dismissOnActionListener
            )
        }
    }

    private fun showExitDialogImpl(
        reviewSubmissionDataModel: ReviewSubmissionDataModel,
        fragmentManager: EldazaFragmentManager,
        dismissOnActionListener: (Boolean) -> Unit
    ) {
        // Returns quietly when the fragment is detached, which also leaves the listener uncalled.
        val validActivity = activity ?: return
        val fragment = ReviewSubmissionModalFragment()
        fragment.reviewSubmissionDataModel = reviewSubmissionDataModel
        fragment.setDismissOnAction(dismissOnActionListener)
        // Shows the modal in a drawer without navigation and with the drag handle hidden.
        DrawerComponentFragment.createWithoutNavigation(
            validActivity,
            fragment
        ) {
            isDragIndicatorVisible = false
        }.showDrawer(fragmentManager)
    }

    /**
     * Resolves attrResId against the context theme, falling back to transparent when it is
     * unresolved. mutate keeps the tint from spreading to other users of the same drawable state.
     * The final !! throws if the resource cannot be loaded as a vector drawable.
     */
    fun getTintedDrawableByAttr(
        drawableResId: Int,
        attrResId: Int,
        context: Context
    ): Drawable {
        val resources = context.resources
        val theme = context.theme
        val drawable = VectorDrawableCompat.create(resources, drawableResId, theme)

        val attribute = intArrayOf(attrResId)
        val arr = context.obtainStyledAttributes(attribute)
        val color = arr.getColor(0, Color.TRANSPARENT)
        arr.recycle()
        drawable?.mutate()
        drawable?.setTint(color)
        return drawable!!
    }

    override fun updateUploadPhotoText(text: String, textIconResId: Int?) {
        this.requireView().findViewById<WFTextView>(ViewIds2.upload_photos_message).text = text
        if (textIconResId != null) {
            // Maps the icon to a colour token: the check icon gives primary, the close icon gives
            // error, and any other icon gives transparent.
            val colorValueResId = when (textIconResId) {
                StringRes.ugc_ic_check -> TextColor.PrimaryColor
                StringRes.ugc_close -> TextColor.ErrorColor
                else -> TextColor.TransparentColor
            }
            val color =
                (colorValueResId.colorValue as? ColorValue.ColorAttrValue)?.colorAttr ?: 0
            this.requireView().findViewById<WFTextView>(ViewIds2.upload_photos_message)
                .setCompoundDrawablesWithIntrinsicBounds(
                    getTintedDrawableByAttr(
                        textIconResId,
                        color,
                        this.requireView().findViewById<WFTextView>(ViewIds2.upload_photos_message).context
                    ),
                    null,
                    null,
                    null
                )
        }
        // A null icon clears every compound drawable, so an earlier icon does not linger.
        if (textIconResId == null) {
            this.requireView().findViewById<WFTextView>(ViewIds2.upload_photos_message)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun updateAuthToken(uploadToken: String) {
        // Does nothing when input or its purchase review data model is null.
        input?.purchaseReviewDataModel?.uploadAuthToken = uploadToken
    }

    override fun openUploadPhotoDialog() {
        context?.let {
            // Each call builds a new dialog and replaces the stored reference, so
            // closeUploadPhotoDialog only cancels the latest one.
            uploadPhotoDialog = UploadPhotoDialog(
                it,
                it.getString(UgcStringResources.ugc_add_photos),
                dialogInteraction
            )
            uploadPhotoDialog?.show()
        }
    }

    override fun closeUploadPhotoDialog() {
        // Does nothing if no dialog was ever opened.
        uploadPhotoDialog?.cancel()
    }

    override fun setShouldShowExitPopupWhenLeavingScreen(shouldShowExitPopupWhenLeavingScreen: Boolean) {
        this.shouldShowExitPopupWhenLeavingScreen = shouldShowExitPopupWhenLeavingScreen
    }

    /**
     * Open so subclasses can change when back presses are routed to the presenter.
     */
    open fun getShouldShowExitPopupWhenLeavingScreen(): Boolean = shouldShowExitPopupWhenLeavingScreen

    override fun updateReviewPhotosAdapterThumbnails(thumbnails: HashMap<Long, PhotoReviewsDataModel>) {
        reviewPhotosAdapter.updateImages(thumbnails)
    }

    override fun removeImageWithId(lqid: Long) {
        reviewPhotosAdapter.removeImage(lqid)
    }

    override fun closeKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    /**
     * Clears the flag before calling onBackPressed, so handleBackPress falls through to super
     * instead of sending the press back to presenter.onBackPressed.
     */
    override fun onBackPressClicked() {
        presenter.onScreenShown()
        setShouldShowExitPopupWhenLeavingScreen(false)
        onBackPressed()
    }
    override fun submitRatingOnBackPressClicked() {
        presenter.onReviewCleared()
    }
    override fun onResume() {
        super.onResume()
        activity?.setTitle(UgcStringResources.ugc_write_review_title)
    }

    /**
     * Returning true consumes the press, leaving the presenter to decide whether to show the exit
     * dialog or leave.
     */
    override fun handleBackPress(): Boolean = if (getShouldShowExitPopupWhenLeavingScreen()) {
        presenter.onBackPressed()
        true
    } else {
        super.handleBackPress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the presenter a file named FILE_NAME in the app's files directory, together with
        // the raw activity result.
        presenter?.onActivityResult(
            requestCode,
            resultCode,
            data,
            File(this.context?.filesDir, FILE_NAME)
        )
    }

    /**
     * The screen is popped first, and only then does the caller learn which action ended it.
     */
    open fun onReviewDeleteAction() {
        onBackPressed()
        reviewAction?.invoke(ReviewAction.DELETE)
    }

    open fun onReviewEditAction() {
        onBackPressed()
        reviewAction?.invoke(ReviewAction.EDIT)
    }

    open fun onNewReviewSubmission() {
        onBackPressed()
        reviewAction?.invoke(ReviewAction.NEW_SUBMISSION)
    }

    open fun onAutoSubmitAction() {
        onBackPressed()
        reviewAction?.invoke(ReviewAction.AUTO_SUBMIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saves the input into the retained state under "arg_input_param" only when it is
        // non-null, so a fragment rebuilt without arguments keeps what was saved before.
        val state = retainedState as WriteReviewViewModel
        input?.let {
            state.saveState(
                "arg_input_param",
                it
            )
        }
    }

    open fun onUploadPhotoClosed() {
        // Lets the presenter record that the photo dialog is no longer visible.
        presenter.setPhotoDialogVisible(false)
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Empty arrays are ignored, and only the first permission and its grant result are passed
        // on to the dialog presenter.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            dialogInteraction.onPermissionResult(
                requestCode, permissions[0], grantResults[0]
            )
        }
    }
}
