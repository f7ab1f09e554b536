/*
 * Shows review photos inside a loading, content and error frame. onCreateView inflates a holder
 * layout and registers its inner group as the content container. The presenter then drives the
 * screen through the ImageDetailView callbacks. Each content callback switches to the content view
 * when the holder group is not both attached and current, then forwards its data to
 * ReviewPhotosView. Reloading, from the error view or from reloadButtonPressed, calls
 * presenter.onContentShown, and a back press reports an image view before default handling.
 */
package com.eldaza.reviews.valrivia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.core.common.ui.extensions.isAttached
import app.dialog.MessageDialogFragment
import com.eldaza.jossandmain.R.layout as LayoutIds
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import app.reviews.ReviewsPageListener
import com.eldaza.jossandmain.R.id as ViewIds2
import app.review.carousel.ImageDetailPresenter
import app.review.carousel.ImageDetailRouter
import app.review.carousel.ImageDetailView
import app.review.carousel.ImageReviewActions
import app.review.carousel.ReviewHelpfulBinding
import valrivia.ui.ErrorStateView
import valrivia.ui.LoadingStateView
import valrivia.ui.ReviewPhotosView
import app.reviews.ui.ReviewViewModel
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFProductReview
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

class CustomerReviewPhotoFragment :
    LceViewModelViperFragment<ImageDetailPresenter, ImageDetailRouter, ReviewHelpfulBinding>(),
    ImageDetailView,
    ScribeTrackerProvider {
    private lateinit var customerPhotoView: View
    private lateinit var customerPhotoViewGroup: ViewGroup
    var currentIndex: Int = 0
    var imageReviews: List<WFProductReview>? = null
    var onfetchNextPage: ReviewsPageListener? = null
    var sku: String? = null

    var reviewsDataModel: ReviewViewModel? = null
    var photosReceivedSubject: io.reactivex.subjects.BehaviorSubject<List<WFProductReview>>? = null
    var showingPhotosCarousel = false

    override fun addImageDataModels(imageDataModels: List<ProductReviewImageContainer>) {
        // Every later update skips this check's branch once the content view is shown, so repeated
        // updates go straight to the existing ReviewPhotosView.
        if (!isContentViewInvoked) {
            showContentView()
        }

        (contentView as? ReviewPhotosView)?.addImageDataModels(imageDataModels)
    }

    override fun createContentView(): View {
        // A new ReviewPhotosView is built here. The as? casts in the update methods yield null and
        // skip the update when contentView is any other type.
        return ReviewPhotosView(requireContext())
    }

    override fun createErrorView(): View {
        // The reload callback repeats the same presenter call that reloadButtonPressed makes, so
        // both paths retry the same way.
        return ErrorStateView(requireContext()).getView().apply {
            setReloadButtonCallback {
                presenter.onContentShown()
            }
        }
    }

    override fun createLoadingView(): View {
        return LoadingStateView(requireContext()).getView()
    }

    override fun handleBackPress(): Boolean {
        // The report runs before super, so it is sent even when the default handling leaves this
        // screen.
        presenter.reportImageView()
        return super.handleBackPress()
    }

    /**
     * True only when the holder group is the current content view and isAttached() reports true.
     * Reading it before onCreateView assigns the lateinit group throws.
     */
    val isContentViewInvoked: Boolean
        get() {
            return customerPhotoViewGroup.isAttached() &&
                customerPhotoViewGroup == contentView
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super runs first for its setup, but its returned view is discarded. The holder layout
        // inflated below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        customerPhotoView = inflater.inflate(LayoutIds.reviews_lce_holder_fragment, container, false)
        customerPhotoViewGroup = customerPhotoView.findViewById(ViewIds2.reviews_fragment) as ViewGroup
        // The group must be registered before any content callback, because isContentViewInvoked
        // compares it with contentView.
        setLceContentView(customerPhotoViewGroup)
        return customerPhotoView
    }

    override fun reloadButtonPressed() {
        presenter.onContentShown()
    }

    override fun setupContentView(imageDataModels: List<ProductReviewImageContainer>, position: Int) {
        if (!isContentViewInvoked) {
            showContentView()
        }

        (contentView as? ReviewPhotosView)?.setPhotos(imageDataModels, position, presenter.pageChangeListener)
    }

    /**
     * The dialog has only a positive button. If eldazaFragmentManager is null, the dialog is built
     * but never shown.
     */
    override fun showDialog(toolTipText: String) {
        MessageDialogFragment
            .Builder(toolTipText)
            .apply { hideNegative() }
            .build()
            .also {
                eldazaFragmentManager?.showDialogCallback(it)
            }
    }

    override fun updateReviewForImage(
        reviewsDataModel: ReviewViewModel,
        interaction: ImageReviewActions,
    ) {
        if (!isContentViewInvoked) {
            showContentView()
        }

        (contentView as? ReviewPhotosView)?.bindReviewCard(reviewsDataModel, interaction)
    }

    override fun updateReviewHelpfulButton(reviewHelpfulCount: Int, isReviewHelpful: Boolean) {
        if (!isContentViewInvoked) {
            showContentView()
        }

        (contentView as? ReviewPhotosView)?.bindHelpfulButton(reviewHelpfulCount, isReviewHelpful)
    }

    override fun contentViewContainsBrickKitRecycler(): Boolean = false
    override fun updateTranslationForComment(comment: String, isCommentTranslated: Boolean, languageId: Int) {
        if (!isContentViewInvoked) {
            showContentView()
        }

        (contentView as? ReviewPhotosView)?.bindComment(comment, isCommentTranslated, languageId)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var scribeTracker: TrackablePage

    companion object
}
