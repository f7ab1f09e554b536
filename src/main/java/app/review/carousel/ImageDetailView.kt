package app.review.carousel

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.reviews.ProductReviewImageDataContainer as ProductReviewImageContainer
import app.reviews.ui.ReviewViewModel
import app.tracking2.ScribeTrackerProvider

/**
 * A view interface for receiving display data for review image detail
 *
 */
interface ImageDetailView : TransactionBackNavigable, ListContentView, ScribeTrackerProvider {
    /** Populate the content view with the next page of review data */
    fun addImageDataModels(imageReviews: List<ProductReviewImageContainer>)

    /** Display the review data for the display image */
    fun updateReviewForImage(viewModel: ReviewViewModel, reviewActions: ImageReviewActions)

    /** Populate the content view with the initial data for the presented review */
    fun setupContentView(imageReviews: List<ProductReviewImageContainer>, imagePosition: Int)

    /** Display the translated review text */
    fun updateTranslationForComment(translatedComment: String, isTranslated: Boolean, languageStringRes: Int)

    /** Display a dialog with the given tool tip text */
    fun showDialog(toolTipText: String)

    /** Display the review helpful count and the helpful button state */
    fun updateReviewHelpfulButton(reviewHelpfulCount: Int, isHelpful: Boolean)
}
