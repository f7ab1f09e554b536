/*
 * Sends page-view and click tracking for category browse pages through AbstractBrowseTracker.
 * handlePhpResponse builds a tag map in three steps: first the category id, then keyword search
 * details when the request was a keyword search, and last the cached tracking data from
 * browseCache. Because the cached data is merged last, its values override any keys already set.
 * refresh replays the stored page view after resetting the scribe tracker. GraphQL responses
 * produce no tracking at all.
 */
package app.ui.resourceids

import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.selvenor.BaseQuery
import app.featuretoggles.FeatureTogglesHelper
import app.network.cache.browse.BrowseCache
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeDependencies
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

open class CategoryTracker(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val browseCache: BrowseCache) : AbstractBrowseTracker(wfTrackingManager, trackingInfo, scribeTracker, scribeEventHelper, featureToggleHelper), CategoryTrackerContract {

    override fun refresh() {
        // The property is copied to a local so the null check holds. Without stored page-view
        // data, the scribe tracker is not reset and nothing is sent.
        val scribePageViewEventData = scribePageViewEventData
        if (scribePageViewEventData != null) {
            scribeTracker.reset()
            trackPageView(scribePageViewEventData)
        }
    }

    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
        // Responses that are not a WFCategory produce no page view.
        if (response !is WFCategory) return

        val extraTrackingTags = HashMap<String, String>()
        val category: WFCategory = response
        extraTrackingTags["caid"] = category.categoryId.toString()

        if (request is KeywordRequest) {
            val keywordRequest: KeywordRequest = request
            extraTrackingTags["redir"] = keywordRequest.getSearchKeyword()
            extraTrackingTags["ClickLocation"] = "TN_SEARCH_REG_BUTTON"

            extraTrackingTags["rtype"] = "9"
            // ClickLocation depends on searchIndex. A null index gives TN_SEARCH_REG_BUTTON. With
            // index 2, an empty search state gives TN_SEARCH_REG_BLANK_RECENT_2, and any other
            // state gives TN_SEARCH_REG_AUTOCOMPLETE_2.
            if (keywordRequest.searchIndex == null) {
                extraTrackingTags["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
            } else if (keywordRequest.isEmptySearchState) {
                extraTrackingTags["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_" + keywordRequest.searchIndex
            } else {
                extraTrackingTags["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_" + keywordRequest.searchIndex
            }
        }

        val cachedTrackingData = browseCache.trackingData
        if (cachedTrackingData != null) {
            // putAll overwrites existing keys, so a cached "caid" or "ClickLocation" replaces the
            // value set above. The values are assumed to be strings.
            extraTrackingTags.putAll(cachedTrackingData as Map<String, String>)
        }

        trackPageView(extraTrackingTags)
    }

    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
    }

    override fun trackSubcategoryGrid(categoryId: Long, subcategoryId: Long) {
        // Subcategory comes first in the label. Category 10 with subcategory 42 gives
        // "SUBCAT_GRID_R_42_PC_10".
        val clickLocation = String.format("SUBCAT_GRID_R_%s_PC_%s", subcategoryId, categoryId)
        trackCustomClick(clickLocation)
    }

    override fun getTrackingSource(): PerformanceScreen {
        return PerformanceScreen.CATEGORY_STANDARD
    }
}
