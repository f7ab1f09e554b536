/*
 * Presenter contract for the reviews screen, typed to ReviewsView2 and ReviewsNavigator. It mixes
 * two styles. Setters and show calls push state in, while observe methods and properties expose
 * data-binding ObservableField and ObservableInt holders for layouts to read and watch. It also
 * exposes reviewActionListener and reviewsNavigation as the callback objects for review actions
 * and navigation.
 */
package app.reviews

import android.view.MotionEvent
import app.cart.model.ProductImageCard
import app.mvp.ViperPresenter
import app.productoverview.documents.ProductHeaderDataModel
import app.product.header.ProductOverviewDomainModel
import app.reviews.ui.RatingSummaryViewModel
import app.reviews.ui.ReviewHistogramViewModel
import app.reviews.ui.ReviewSortViewModel
import app.reviews.ui.ReviewViewModel
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.reviews.ui2.BubbleFilterViewModel
import app.reviews.ui2.ValriViaTitleViewModel
import app.reviews.ui2.ReviewCountViewModel
import app.reviews.ui2.ReviewMessageViewModel
import app.reviews.ui2.ReviewSummaryViewModel
import app.reviews.ui2.SearchViewModel
import app.reviews.ui2.StarRatingsViewModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

interface ReviewsPresenterView : ViperPresenter<ReviewsView2, ReviewsNavigator> {

    fun setHeaderCount(headerCount: Int)
    fun showMessage(message: String)
    /**
     * Carries the whole list in one call, together with its hasReviews flag, the sort label id, a
     * position and whether the list came from a refresh.
     */
    fun setReviewsData(reviewItems: List<ReviewViewModel>, hasReviews: Boolean, sortTextId: String, position: Int, refreshed: Boolean)
    /**
     * Takes an ArrayList of image cards plus separate flags for the section and for its show-more
     * control.
     */
    fun setReviewList(imageCards: ArrayList<ProductImageCard>, show : Boolean, showMoreVisible: Boolean)
    fun setSelectedFilter(id: RatingSummaryViewModel)
    fun setSortType(sortOrder: ReviewSortViewModel.ReviewSortOrder)
    fun setSummary(reviewSummary: ReviewHistogramViewModel)
    fun showInfoMessage(text: String)
    fun showLoadingState()
    fun showBubbleSummary(bubbleFilterDataModel: ReviewsBubbleFilterDataModel)
    fun observeReviewPhotos(): androidx.databinding.ObservableField<ReviewMessageViewModel>
    fun showSortSheet()
    /**
     * Takes the list position, so only the progress bar of that one review is hidden.
     */
    fun hideTranslationProgressBar(position: Int)
    fun showTranslation(displayText: String)
    fun showTranslationErrorToast()
    fun handleTouch(event: MotionEvent?)
    fun setRefreshing(refreshing: Boolean)
    fun showInfoBanner(infoBanner: ProductHeaderDataModel)
    fun showBanner(bannerFrame: ProductHeaderDataModel)

    /**
     * Nullable: callers must handle a missing event type.
     */
    fun getEventType(): String?
    val subtitleText: TextComponent.TextViewModel?
    val headerActionText: ActionTextComponent.ActionTextViewModel?
    fun observeQuestionsVisibility(): androidx.databinding.ObservableInt
    /**
     * Nullable, like subtitleText and headerActionText, so bindings must allow it to be absent.
     */
    val filterController: BubbleFilterViewModel?
    fun observeReviewItems(): androidx.databinding.ObservableField<SearchViewModel>
    val reviewsFilter: ReviewCountViewModel
    fun observeProductQuestions(): androidx.databinding.ObservableField<ProductOverviewDomainModel>
    fun observeAnswers(): androidx.databinding.ObservableField<ProductOverviewDomainModel>
    /**
     * Like the other observe methods, this returns an observable holder; data binding re-reads it
     * whenever its value is set.
     */
    fun observeLoadingVisibility(): androidx.databinding.ObservableInt
    fun observeReviewsVisibility(): androidx.databinding.ObservableInt
    fun observeErrors(): androidx.databinding.ObservableInt
    fun observeImageReviews(): androidx.databinding.ObservableField<ReviewSummaryViewModel>
    fun observeTabs(): androidx.databinding.ObservableField<ValriViaTitleViewModel>
    fun observeReviewsPhotosVisibility(): androidx.databinding.ObservableInt
    fun observeFilterOptions(): androidx.databinding.ObservableField<StarRatingsViewModel>
    fun observeReviewsHeaderVisibility(): androidx.databinding.ObservableInt
    fun observeSortingOptionsVisibility(): androidx.databinding.ObservableInt
    fun observeRatingsVisibility(): androidx.databinding.ObservableInt

    /**
     * Callback objects the presenter exposes; ReviewsView extends both of these interfaces.
     */
    val reviewActionListener: ReviewActionListener
    val reviewsNavigation: ReviewsNavigation
    fun showProductInfo(product : PurchaseReviewsListDataModel)
}
