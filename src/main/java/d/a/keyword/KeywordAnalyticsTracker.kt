/*
 * Builds page-view tracking maps for keyword search results and sends each one through
 * trackPageView. It takes either a legacy PHP response with its request or a GraphQL response with
 * its query. Both handlers record the product count. They add the keyword and click location only
 * when the request came from a keyword search, then add the applied-filter string and finally
 * merge any cached tracking data. reload replays the stored page-view data after resetting the
 * scribe tracker.
 */
package d.a.keyword

import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.SearchQuery
import app.network.cache.browse.BrowseCache
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking2.ScribeDependencies
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import scribe.page.TrackablePage

open class KeywordAnalyticsTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val browseCache: BrowseCache
) : AbstractBrowseTracker(wfTrackingManager, trackingInfo, scribeTracker, scribeEventHelper, featureToggleHelper), KeywordTracker {
    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
        // The 2 passed to HashMap is only an initial capacity, and the map grows as up to four
        // keys plus the cached entries are added.
        val reportedDataMap = HashMap<String, String>(2).apply {
            put("ProdsReturned", response.totalProductCount.toString())
            if (request is KeywordRequest) {
                put("keyword", request.getSearchKeyword())
                // Example: a searchIndex of 3 gives "TN_SEARCH_REG_BLANK_RECENT_3" in the empty
                // search state and "TN_SEARCH_REG_AUTOCOMPLETE_3" otherwise.
                put("ClickLocation",
                   if (request.isEmptySearchState) "TN_SEARCH_REG_BLANK_RECENT_" + request.searchIndex
                   else "TN_SEARCH_REG_AUTOCOMPLETE_" + request.searchIndex);
            }
            put("filtersApplied", appliedAttributesCountTrackingString)

            // Cached entries are merged last, so a cached key such as ProdsReturned replaces the
            // value set above.
            browseCache.trackingData?.let { putAll(it as Map<String, String>) }
        }
        trackPageView(reportedDataMap)
    }

    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
        val reportedDataMap = HashMap<String, String>(2).apply {
            // If the response data, keyword, results or productCount is null, toString on null
            // records the text "null" as the count.
            put("ProdsReturned", response.data?.keyword?.results?.productCount.toString())
            val keywordQuery = query as? KeywordQuery
            // keyword and ClickLocation are added only when the query is a KeywordQuery whose
            // requestLeadingToKeyword is a SearchQuery, and both keys are absent otherwise.
            val parentQuery = keywordQuery?.requestLeadingToKeyword as? SearchQuery
            parentQuery?.let { searchQuery ->
                put("keyword", searchQuery.keyword)
                put("ClickLocation",
                    if (searchQuery.isEmptySearchState) "TN_SEARCH_REG_BLANK_RECENT_" + searchQuery.searchIndex
                    else "TN_SEARCH_REG_AUTOCOMPLETE_" + searchQuery.searchIndex);
            }
            put("filtersApplied", appliedAttributesCountTrackingString)

            browseCache.trackingData?.let { putAll(it as Map<String, String>) }
        }
        trackPageView(reportedDataMap)
    }

    override fun getTrackingSource(): PerformanceScreen = PerformanceScreen.KEYWORD_SEARCH

    /**
     * Does nothing when no page-view data has been stored, and the scribe tracker is reset before
     * the stored data is tracked again.
     */
    override fun reload() {
        scribePageViewEventData?.let { data ->
            scribeTracker.reset()
            trackPageView(data)
        }
    }

}
