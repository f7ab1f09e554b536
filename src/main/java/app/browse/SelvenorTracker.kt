/*
 * Turns browse responses for a selvenor category page into page-view tracking parameters, and
 * reports sponsored-product impressions. Legacy PHP responses and GraphQL responses both go
 * through buildTrackingParams, which collects category ids, product count, click location and
 * cache-prediction data. When a keyword search led to the page, search fields are added on top
 * before trackPageView sends everything. Each buildTrackingParams call also rotates the cache's
 * category predictions. Sponsored impressions go to the scribe tracker as ProductImpressionEvent
 * objects.
 */
package app.browse

import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.model.SelvenorRequest
import app.browse.presenter.AbstractBrowseTracker
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.SearchQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logWarning
import app.lists.rename.logError as reportError
import app.network.cache.browse.BrowseCache
import app.perf.metric.PerformanceScreen
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.ProductImpressionEvent
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.WFSponsoredProduct
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.WFSelvenorViewSchema
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import logging.frontend.LogFrameworkStarter
import scribe.page.TrackablePage

open class SelvenorTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val clickLocation: String?,
    private val browseCache: BrowseCache,
): AbstractBrowseTracker(
    wfTrackingManager,
    trackingInfo,
    scribeTracker,
    scribeEventHelper,
    featureToggleHelper
), SelvenorTrackingListener {

    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
        // Only the two selvenor response shapes are accepted. Any other class is wrapped, reported
        // and then thrown as an IllegalArgumentException, so no page view is sent for it.
        val params = when (response) {
            is WFSelvenorViewSchema -> buildTrackingParams(
                caid = response.selvenorObject.categoryId.toString(),
                clid = response.selvenorObject.classId.toString(),
                prodsReturned = response.selvenorObject.totalProductCount.toString()
            )
            is WFSelvenor -> buildTrackingParams(
                caid = response.categoryId.toString(),
                clid = response.classId.toString(),
                prodsReturned = response.totalProductCount.toString()
            )
            else -> {
                val message = "${response::class.java.simpleName} is not parsable by $TAG"
                val exception = IllegalArgumentException(message)
                NetworkErrorMapper.wrapError(TAG, PACKAGE, message, exception).run {
                    LogFrameworkStarter.reportError(TAG, message, this)
                }
                throw exception
            }

        }
        // Search fields are added only when the request is a SelvenorRequest led by a
        // KeywordRequest. ClickLocation records how the search started: no index means the search
        // button; otherwise the index is appended. Example: searchIndex 2 with isEmptySearchState
        // true gives TN_SEARCH_REG_BLANK_RECENT_2, and with false gives
        // TN_SEARCH_REG_AUTOCOMPLETE_2.
        val leader = (request as? SelvenorRequest)?.leadingRequest as? KeywordRequest
        if (leader != null) {
            params["redir"] = leader.getSearchKeyword()
            params["rtype"] = "9"
            if (leader.searchIndex == null) {
                params["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
            } else {
                if (leader.isEmptySearchState) {
                    params["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_${leader.searchIndex}"
                } else {
                    params["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_${leader.searchIndex}"
                }
            }
        }
        trackPageView(params)
    }

    override fun handleGraphQLResponse(
        response: BrowseGraphQLResponse,
        query: BaseQuery
    ) {
        // Missing parts of the response become the text null rather than failing, because toString
        // is called on a nullable value. For example, a response without a category gives caid
        // null, and the cache prediction check receives that text too.
        val params = buildTrackingParams(
            caid = response.data?.category?.categoryId.toString(),
            clid = response.data?.category?.classId.toString(),
            prodsReturned = response.data?.category?.browseInfo?.productCount.toString()
        )
        ((query as? SelvenorCategoryRequest)?.requestLeadingToSelvenor as? SearchQuery)?.run {
            params["redir"] = this.keyword
            params["rtype"] = "9"
            when {
                this.searchIndex == null ->
                    params["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
                this.isEmptySearchState ->
                    params["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_${this.searchIndex}"
                else ->
                    params["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_${this.searchIndex}"
            }
        }
        trackPageView(params)
    }

    override fun getTrackingSource() = PerformanceScreen.SELVENOR_CATEGORY

    override fun trackSponsoredProduct(
        sponsoredProduct: WFSponsoredProduct,
        categoryId: Long,
        displayPrice: String,
        position: Int,
        isB2b: Boolean,
    ) {
        // This map only feeds the warning below; the scribe event is built separately. Positions
        // arrive zero-based and are reported one-based in both, so position 0 is sent as 1.
        val data = mapOf(
            "sku" to sponsoredProduct.sku,
            "bid" to sponsoredProduct.bidPrice.toString(),
            "campaignId" to sponsoredProduct.campaignId.toString(),
            "categoryId" to categoryId.toString(),
            "position" to (position + 1).toString(),
            "placement" to sponsoredProduct.placementId.toString(),
            "slot" to sponsoredProduct.slot.toString(),
            "displayPrice" to displayPrice,
            "isB2b" to isB2b.toString(),
            AUCTION_ID to sponsoredProduct.auctionId,
        )

        // An empty auction id is logged with the whole data map, but the impression is still
        // tracked.
        if (sponsoredProduct.auctionId.isEmpty()) {
            LogFrameworkStarter.logWarning(
                TAG,
                "$MISSING_SPONSORED_PRODUCT_AUCTION_ID_ERROR$data"
            )
        }

        val event = ProductImpressionEvent(
            auctionId = sponsoredProduct.auctionId,
            bidPrice = sponsoredProduct.bidPrice.toLong(),
            campaignId = sponsoredProduct.campaignId,
            categoryId = categoryId,
            displayPrice = displayPrice,
            displaySku = sponsoredProduct.sku,
            isB2B = isB2b,
            placementId = sponsoredProduct.placementId,
            position = position + 1,
            slotId = sponsoredProduct.slot,
            transactionId = scribeTracker.transactionId
        )
        scribeTracker.trackEvent(event)
    }

    /**
     * If scribePageViewEventData holds data, the scribe tracker is reset and that page view is
     * sent again. Otherwise nothing happens.
     */
    override fun trackPageLoad() {
        scribePageViewEventData?.let {
            scribeTracker.reset()
            trackPageView(it)
        }
    }

    /**
     * Keys set later overwrite earlier ones, so entries from browseCache.trackingData win over the
     * ids and cache fields. A null or blank clickLocation is left out.
     */
    fun buildTrackingParams(
        caid: String,
        clid: String,
        prodsReturned: String
    ): HashMap<String, String> {
        val data = HashMap<String, String>()
        data["caid"] = caid
        data["clid"] = clid
        data["ProdsReturned"] = prodsReturned
        if (!clickLocation.isNullOrBlank()) {
            data[TrackingAction.CLICK_LOCATION.toString()] = clickLocation
        }
        // PreCache is 2 when the cache predicted this caid and 0 otherwise. Predictions lists the
        // current predictions joined with commas, or is empty when there are none. Both are read
        // before the rotation below, so a second call would report the rotated state.
        data[WF_TRACKING_KEY_PRE_CACHE] =
            if (browseCache.isCategoryPredicted(caid)) WF_TRACKING_SB_CACHE_HIT else WF_TRACKING_SB_CACHE_MISS
        data[WF_TRACKING_KEY_CACHE_PREDICTIONS] = browseCache.categoryPredictions.orEmpty().joinToString(",")
        browseCache.rotateCategoryPredictions()
        browseCache.trackingData?.let {
            data.putAll(it as Map<String, String>)
        }
        return data
    }

    companion object {
        /**
         * PACKAGE and TAG label the error reported for unparsable responses.
         */
        private const val PACKAGE = "com.eldaza.selvenor"
        private const val TAG = "SelvenorTracker"
        private const val WF_TRACKING_KEY_CACHE_PREDICTIONS = "Predictions"
        private const val WF_TRACKING_KEY_PRE_CACHE = "PreCache"
        private const val WF_TRACKING_SB_CACHE_HIT = "2"
        private const val WF_TRACKING_SB_CACHE_MISS = "0"
        private const val MISSING_SPONSORED_PRODUCT_AUCTION_ID_ERROR = "Missing Sponsored Product Auction ID. data: "
        private const val UNPARSEABLE_MESSAGE = "is not parsable by"
        private const val AUCTION_ID = "auctionId"
    }
}
