/*
 * Sends analytics for the reviews screen. Most methods build a small string map and hand it to
 * scribeTracker as a tap event through trackTap. A few click events also go to the inherited
 * wfTrackingManager, and bubble-filter summaries use their own event carrying the current
 * transaction id. Review ID lists are JSON-encoded with the injected Gson, while an empty list is
 * sent as an empty string, so gson must be injected before any non-empty list is tracked.
 */
package app.reviews

import app.cart.model.PdpProductModel
import app.lists.rename.logError
import app.mvp.BackNavTracker
import app.reviews.ReviewsScreen as ReviewsTrackerContract
import app.reviews.ui.ReviewSortViewModel
import app.reviews.ui.ReviewsBubbleFilterDataModel
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.ProductBubbleFilterEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.eldaza.models.responses.WFProduct
import javax.inject.Inject
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage

class ReviewsTracker @Inject
internal constructor(
    trackingManager: WfTrackingManager,
    trackingInfo: dagger.Lazy<TransactionToken>,
    private val scribeTracker: TrackablePage
) : BackNavTracker(trackingManager, trackingInfo), ReviewsTrackerContract {
    companion object {

        /**
         * Log tag for serialization failures; EMPTY_STRING is what gets sent for empty ID lists.
         */
        private val TAG = "e2"
        private val EMPTY_STRING = ""
    }

    // Field-injected; reading it before injection throws UninitializedPropertyAccessException, and
    // it is read only in serializeReviewIds.
    @Inject
    internal lateinit var gson: Gson

    // Every tap event goes through here; dataForScribe may be null, which is what trackClick
    // sends.
    private fun trackTap(eventName: String, dataForScribe: Map<String, String>? = null) {
        scribeTracker.trackEvent(WebActionEvent(eventName, UserActionType.TAP, dataForScribe))
    }

    // Fires a tap with the bare event name and no data map.
    override fun trackClick(eventName: String) = trackTap(eventName)

    override fun trackReviewPagination(search: String, currentReviewPage: Int, reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()
        dataForScribe.put("search_keywords", search)
        dataForScribe.put("page_to_be_displayed", currentReviewPage.toString())
        // An empty list is sent as "" rather than being serialized to "[]".
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap("REVIEW_PAGINATION", dataForScribe)
    }

    override fun trackSortSelected(sortType: String, reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()
        // sortType must be the exact name of a ReviewSortOrder constant, or valueOf throws
        // IllegalArgumentException; the mapped trackingValue is sent, not the name.
        dataForScribe.put("sort_value", ReviewSortViewModel.ReviewSortOrder.valueOf(sortType).trackingValue)
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap("REVIEWS_SORTING", dataForScribe)
    }

    override fun trackTranslateReview(reviewId: Int) {
        // Review-level taps like this one send only the review ID, as a string.
        trackTap("TRANSLATEREVIEW", mapOf("reviewID" to reviewId.toString()))
    }

    override fun trackWriteReviewClick() {
        // Sent to both trackers with no payload, unlike the tap events.
        scribeTracker.trackClickLocation(WebClickEvent("WRITEAREVIEW_PDP_CLICK", null))
        wfTrackingManager.trackWithPayload("WRITEAREVIEW_PDP_CLICK", null)
    }

    override fun trackWriteReviewImpression(sku: String) {
        trackTap("WRITEAREVIEW_PDP_IMPRESSION", mapOf("sku" to sku))
    }

    // Returns "" after logging if Gson throws JsonIOException; other exceptions propagate. For
    // listOf(5, 7) the result is "[5,7]".
    fun serializeReviewIds(list: List<Int>): String {
        var trackList = ""
        try {
            trackList = gson.toJson(list, List::class.java)
        } catch (e: JsonIOException) {
            LogFrameworkStarter.logError(TAG, "Unable to serialize the list. $e")
        }

        return trackList
    }

    override fun trackCommunityGuidelinesClick() {
        scribeTracker.trackClickLocation(WebClickEvent("UGC_COMMUNITYGUIDELINES", null))
        wfTrackingManager.trackWithPayload("UGC_COMMUNITYGUIDELINES", null)
    }

    override fun trackAddToCart(sku: String) {
        val dataForScribe = HashMap<String, String>()
        dataForScribe.put("sku", sku)
        trackTap("PDP_REVIEWS_ATC", dataForScribe)
    }

    override fun trackAttributeFilter(rank: Int, searchKeyword: String, countReviews: Int) {
        // Fires only when a rank or a keyword is set: rank 0 with "" sends nothing, while rank 0
        // with "soft" sends the event.
        if (rank != 0 || searchKeyword.length > 0) {
            trackTap("REVIEW_ATTRIBUTE_FILTER",
                     mapOf("rank" to rank.toString(),
                           "value" to searchKeyword,
                           "count_reviews" to countReviews.toString()))
        }
    }

    override fun trackBubbleFilterCleared(bubbleFilterKeyword: String, loadedReviewIds: List<Int>) {
        // Same empty-list rule as the loadedReviewIDs fields, but the key here is spelled
        // loadedReviewIds.
        val trackedValue = if (!loadedReviewIds.isEmpty()) serializeReviewIds(loadedReviewIds) else EMPTY_STRING

        trackTap("REVIEW_CLEAR_ALLFILTERS", mapOf("bubble" to bubbleFilterKeyword, "loadedReviewIds" to trackedValue))
    }

    override fun trackCarouselSelect(rank: Int, ireId: String, loadedCount: Int) {
        val dataForScribe = HashMap<String, String>()

        dataForScribe.put("rank", rank.toString())
        dataForScribe.put("cuphotoIDs", ireId)
        dataForScribe.put("source", "carousel")
        // Here loadedReviewIDs carries a count, not serialized IDs (for example "24"); the source
        // "carousel" tells it apart from trackModalFromComment's "card".
        dataForScribe.put("loadedReviewIDs", loadedCount.toString())
        trackTap("REVIEW_IMG_CAROUSEL_SELECT", dataForScribe)
    }

    // Generic tap with a caller-chosen event name and only the loaded IDs.
    override fun trackEvent(eventType: String, reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap(eventType, dataForScribe)
    }

    override fun trackHistogramRating(value: Int, reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()

        // The star value is sent as text, so 4 becomes "4", with the same empty-list rule for the
        // loaded IDs.
        dataForScribe.put("star_rating", value.toString())
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap("REVIEW_HISTOGRAM_RATING", dataForScribe)
    }

    override fun trackBubbleFilters(dataModel: ReviewsBubbleFilterDataModel) {
        // LinkedHashMap keeps the response order, and each key is the adjective, a space and the
        // aspect. Two responses with the same pair collapse into one entry that holds the later
        // occurrences, while numOfBubbleFilters still counts both.
        val bubbleFilterMap = LinkedHashMap<String, String>()
        for (filterResponse in dataModel.bubbleFilterResponses) {
            bubbleFilterMap.put(filterResponse.adjective + " " + filterResponse.aspect, filterResponse.occurrences)
        }
        val numOfBubbleFilters = dataModel.bubbleFilterResponses.size
        val transactionId = trackingInfo.transactionId

        scribeTracker.trackEvent(ProductBubbleFilterEvent(numOfBubbleFilters, bubbleFilterMap, transactionId = transactionId))
    }

    override fun trackModalFromComment(rank: Int, ireId: String, loadedCount: Int) {
        val dataForScribe = HashMap<String, String>()

        dataForScribe.put("rank", rank.toString())
        dataForScribe.put("cuphotoIDs", ireId)
        dataForScribe.put("source", "card")
        dataForScribe.put("loadedReviewIDs", loadedCount.toString())
        trackTap("REVIEW_MODAL_FROM_COMMENT", dataForScribe)
    }

    override fun trackHelpful(reviewId: Int) {
        trackTap("REVIEW_HELPFUL", mapOf("reviewID" to reviewId.toString()))
    }

    override fun trackHelpfulUndo(reviewId: Int) {
        trackTap("REVIEW_HELPFUL_UNDO", mapOf("reviewID" to reviewId.toString()))
    }

    override fun trackReadLess(reviewId: Int) {
        trackTap("REVIEW_READLESS", mapOf("reviewID" to reviewId.toString()))
    }

    override fun trackReadMore(reviewId: Int) {
        trackTap("REVIEW_READMORE", mapOf("reviewID" to reviewId.toString()))
    }

    override fun trackSearchSubmit(search: String, count: Int, reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()
        dataForScribe.put("search_keywords", search)
        dataForScribe.put("search_results_count", count.toString())
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap("REVIEWS_SEARCH_SUBMIT", dataForScribe)
    }

    override fun trackSearchClear(reviewIds: List<Int>) {
        val dataForScribe = HashMap<String, String>()
        dataForScribe.put("loadedReviewIDs", if (!reviewIds.isEmpty()) serializeReviewIds(reviewIds) else EMPTY_STRING)
        trackTap("REVIEWS_SEARCH_CLEAR", dataForScribe)
    }

    override fun trackNotifyMeClick(productDataModel: PdpProductModel) {
        val wfProduct: WFProduct = productDataModel.product
        // Both mkcid and sku are sent; the sku is the product's eventOrSourceSku.
        val dataForScribe: HashMap<String, String> = HashMap<String, String>(1)
        dataForScribe["mkcid"] = productDataModel.marketingCategoryId.toString()
        dataForScribe["sku"] = wfProduct.eventOrSourceSku
        trackTap("PDPNotifyMeButton", dataForScribe)
    }
}
