package app.review.carousel

import androidx.viewpager.widget.ViewPager
import app.mvp.ViperPresenter
import com.eldaza.models.responses.WFProductReview

/**
 * Presenter for the image carousel. It keeps the index of the displayed image and the image and
 * review ids reported to tracking.
 */
interface ImageDetailPresenter : ViperPresenter<ImageDetailView, ImageDetailRouter> {
    val currentImageId: Long

    val currentReviewId: Int

    /**
     * One-based index of the displayed image, as used in tracking calls.
     */
    val displayPosition: Int

    val pageChangeListener: ViewPager.OnPageChangeListener

    fun onReviewsReceived(reviews: List<WFProductReview>)

    fun refreshComment(pageNumber: Int)

    fun showToolTip(toolTipText: String)

    fun translateComment(comment: String, pageNumber: Int)

    fun setHelpfulState(isHelpful: Boolean)

    /*
    Toggle between the original and the translated comment and update the views.
    Returns true when no translation is available yet.
     */
    fun toggleTranslation(pageNumber: Int): Boolean

    fun onContentShown()

    fun reportImageView()
}
