/*
 * The read-only state that a review presenter exposes to its bound layout: comment, reviewer line,
 * date, stars, helpful button, photo adapter, header, and carousel visibility. As a ViperPresenter
 * it is typed to ReviewSubmissionListener views and ReviewRouter routers.
 */
package review.display.flow

import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.readmore.ReadMoreComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent
import app.mvp.ViperPresenter
import review.display.header.ReviewDisplayHeaderComponent
import review.display.photos.ValriViaAdapter

interface ReviewView : ViperPresenter<ReviewSubmissionListener, ReviewRouter> {
    val reviewComments: ReadMoreComponent.ViewModel
    /**
     * Nullable because a review without a location shows only the reviewer name, which may be
     * absent.
     */
    val reviewerDetails: String?
    val reviewDate: TextComponent.TextViewModel
    val reviewStars: ReviewStarsComponent.ReviewStarsViewModel
    /**
     * Implementations may return a narrower button subtype, such as the start-secondary button.
     */
    val helpfulButton: ButtonComponent.ButtonViewModel
    val valriViaAdapter: ValriViaAdapter
    val reviewDisplayViewModel: ReviewDisplayHeaderComponent
    /**
     * Holds a View visibility constant: VISIBLE or GONE.
     */
    val customerPhotoCarouselVisibility: Int
}
