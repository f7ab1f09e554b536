/*
 * Interactor contract for the reviews screen, bound to ReviewsPresenterView and ReviewsNavigator
 * through ViperView. It extends the action, navigation, paging, helpful, star-rating, search,
 * review-count, message, zip-code and product-domain interaction interfaces, so one implementation
 * receives every UI callback. It also declares the methods that receive loaded review data and
 * screen state.
 */
package app.reviews

import addtocart.ZipCodeView
import app.mvp.ViperView
import app.product.header.ProductOverviewDomainModel
import app.productoverview.documents.ProductHeaderDataModel
import app.reviews.ui.ReviewViewModel
import app.reviews.ui2.HelpfulViewModel
import app.reviews.ui2.ReviewCountViewModel
import app.reviews.ui2.ReviewMessageViewModel
import app.reviews.ui2.SearchViewModel
import app.reviews.ui2.StarRatingsViewModel
import app.ugc.reviews.PurchaseReviewsListDataModel
import com.eldaza.models.responses.WFProductReview
import com.eldaza.models.responses.WFProductReviewGroup
import com.eldaza.models.responses.WFReviewBubbleFilterResponse

interface ReviewsView : ViperView<ReviewsPresenterView, ReviewsNavigator>,
        ProductOverviewDomainModel.DomainInteractions,
        ZipCodeView.ZipCodeViewListener,
        ReviewActionListener,
        HelpfulViewModel.HelpfulInteraction,
        ReviewsNavigation,
        StarRatingsViewModel.StarRatingInteraction,
        SearchViewModel.SearchInteraction,
        ReviewCountViewModel.ReviewCountInteraction,
        ReviewMessageViewModel.ReviewMessageInteraction,
        ReviewsPageListener {
    fun showError()
    /**
     * The page request takes a next-page id string alongside the numeric page and sort order.
     */
    fun showReviewsPage(nextPageId: String, currentPage: Int, sortOrder: Int)
    fun showEmptyState()
    /**
     * One of two entry points for a review group; appendReviewGroup is the other and also takes a
     * scrollToTop flag.
     */
    fun showReviewGroup(productReviewGroup: WFProductReviewGroup)
    fun appendReviewGroup(productReviewGroup: WFProductReviewGroup, scrollToTop: Boolean)
    fun showFilterOptions(filters: MutableList<String>)
    fun showWriteReviewPrompt()
    /**
     * Also declared on ReviewsNavigator; this one belongs to the interactor side.
     */
    fun openUrl(url: String, title: String)
    fun setTotalReviewCount(totalReviews: Int)
    fun showReviewDetail(reviewViewModel: ReviewViewModel)
    val loadedReviewCount: Int
    fun scrollToReview(position : Int)
    fun showReviewSummary(productReviewGroup: WFProductReviewGroup)
    fun showMessageBanner(productHeaderDataModel: ProductHeaderDataModel)
    fun showProduct(productDataModel: PurchaseReviewsListDataModel)
    fun showBubbleFilters(bubbleFilterResponses: MutableList<WFReviewBubbleFilterResponse>)
    fun updateReviewList(reviewList: List<ReviewViewModel>, isRefresh: Boolean)
    fun clearReviewFilters()
    fun showImageReviews(imageReviews: List<WFProductReview>)
    fun showSortLabel(sortLabel: String)
    fun refreshReviews()
}
