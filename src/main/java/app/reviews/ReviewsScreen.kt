/*
 * Declares one tracking call for each action on the reviews screen. Most calls pass the ids of the
 * reviews loaded at that moment, so each event records which reviews were on screen. Actions on a
 * single review, such as helpful, undo, read more, read less and translate, pass that one review
 * id instead.
 */
package app.reviews

import app.cart.model.PdpProductModel
import app.mvp.BackNavTrackable
import app.reviews.ui.ReviewsBubbleFilterDataModel

/**
 * The reviews screen's tracking events, on top of BackNavTrackable (ReviewsTracker implements it).
 */
interface ReviewsScreen : BackNavTrackable {
    fun trackReviewPagination(search: String, currentReviewPage: Int, reviewIds: List<Int>)
    fun trackSortSelected(sortType: String, reviewIds: List<Int>)
    fun trackTranslateReview(reviewId: Int)
    fun trackWriteReviewClick()
    fun trackWriteReviewImpression(sku: String)
    fun trackCommunityGuidelinesClick()
    fun trackAddToCart(sku: String)
    fun trackAttributeFilter(rank: Int, searchKeyword: String, countReviews: Int)
    fun trackBubbleFilterCleared(bubbleFilterKeyword: String, loadedReviewIds: List<Int>)
    fun trackCarouselSelect(rank: Int, ireId: String, loadedCount: Int)
    fun trackEvent(eventType: String, reviewIds: List<Int>)
    fun trackHistogramRating(value: Int, reviewIds: List<Int>)
    fun trackBubbleFilters(dataModel: ReviewsBubbleFilterDataModel)
    fun trackModalFromComment(rank: Int, ireId: String, loadedCount: Int)
    fun trackHelpful(reviewId: Int)
    fun trackHelpfulUndo(reviewId: Int)
    fun trackReadLess(reviewId: Int)
    fun trackReadMore(reviewId: Int)
    fun trackSearchSubmit(search: String, count: Int, reviewIds: List<Int>)
    fun trackSearchClear(reviewIds: List<Int>)
    fun trackNotifyMeClick(productDataModel: PdpProductModel)
    /**
     * Takes only an event name, for clicks that need no further context.
     */
    fun trackClick(eventName: String)
}
