/*
 * Turns each daltevel browse response into a single page-view map and hands it to trackPageView.
 * The PHP path handles one kind of request and the GraphQL path another, but both follow the same
 * steps: category id, optional click location, search-derived keys, then browseCache's extra data.
 * Keys are written into a HashMap, so a later put with the same key replaces an earlier one. The
 * final value of each key therefore depends on the order of the steps.
 */
package app.daltevel

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.SearchQuery
import app.featuretoggles.FeatureTogglesHelper
import app.network.cache.browse.BrowseCache
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeDependencies
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * clickLocation and browseCache are the only state of its own, and both response handlers read
 * them.
 */
@Suppress("LongParameterList")
open class DaltevelTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val clickLocation: String,
    private val browseCache: BrowseCache
) : AbstractBrowseTracker(
    wfTrackingManager,
    trackingInfo,
    scribeTracker,
    scribeEventHelper,
    featureToggleHelper
), DaltevelTracker {

    /**
     * Both response paths report under the daltevel category screen constant.
     */
    override fun getTrackingSource() = PerformanceScreen.DALTEVEL_CATEGORY

    override fun handlePhpResponse(browsePHPResponse: BrowsePHPResponse, browseRequest: BrowseRequest) {
        val trackingMap = HashMap<String, String>().apply {
            put("caid", browsePHPResponse.categoryId.toString())
            if (clickLocation.isNotBlank()) {
                put(
                    TrackingAction.CLICK_LOCATION.toString(),
                    clickLocation
                )
            }

            // Only keyword requests add the redirect, rtype and search ClickLocation keys. Any
            // other BrowseRequest skips this whole block.
            if (browseRequest is KeywordRequest) {
                put("redir", browseRequest.getSearchKeyword())
                put(
                    "ClickLocation",
                    "TN_SEARCH_REG_BUTTON"
                )
                put("rtype", "9")

                // The if-chain always overwrites the ClickLocation value written just above. For
                // example, searchIndex 3 with isEmptySearchState false gives
                // "TN_SEARCH_REG_AUTOCOMPLETE_3", and searchIndex null gives
                // "TN_SEARCH_REG_BUTTON".
                if (browseRequest.searchIndex == null) {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_BUTTON"
                    )
                } else if (browseRequest.isEmptySearchState) {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_BLANK_RECENT_" + browseRequest.searchIndex
                    )
                } else {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_AUTOCOMPLETE_" + browseRequest.searchIndex
                    )
                }
            }

            // A tried-and-true response sets ClickLocation back to the constructor's
            // clickLocation, replacing any search-derived value above. This happens even when
            // clickLocation is blank.
            if (browsePHPResponse is WFDaltevel && browsePHPResponse.isTriedAndTrue) {
                put(
                    EVENT_NAME,
                    "TriedAndTrueBrowse"
                )
                put(
                    "ClickLocation",
                    clickLocation
                )
            }

            // The extra data is merged last, so any of its keys that match ones set above, such as
            // "caid" or "ClickLocation", win.
            val extraTrackingData = browseCache.trackingData

            if (extraTrackingData != null) {
                putAll(extraTrackingData as Map<String, String>)
            }
        }
        // Called exactly once per response, with the finished map.
        trackPageView(trackingMap)
    }

    override fun handleGraphQLResponse(browseGraphQLResponse: BrowseGraphQLResponse, browseQuery: BaseQuery) {
        val trackingMap = HashMap<String, String>().apply {
            // If any link in the safe-call chain is null, Kotlin's toString on null stores the
            // text "null" as caid rather than leaving the key out.
            put("caid", browseGraphQLResponse.data?.keyword?.results?.categoryId.toString())
            if (clickLocation.isNotBlank()) {
                put(
                    TrackingAction.CLICK_LOCATION.toString(),
                    clickLocation
                )
            }
            // A query that is not a DaltevelQuery gives null here, so none of the search keys
            // are added.
            val requestLeadingToDaltevel = (browseQuery as? DaltevelQuery)?.requestLeadingToDaltevel
            if (requestLeadingToDaltevel is SearchQuery) {
                put("redir", requestLeadingToDaltevel.keyword)
                put(
                    "ClickLocation",
                    "TN_SEARCH_REG_BUTTON"
                )
                put("rtype", "9")

                // Same precedence as the PHP path: a null searchIndex gives the button value, an
                // empty search state gives BLANK_RECENT plus the index, and anything else gives
                // AUTOCOMPLETE plus the index.
                if (requestLeadingToDaltevel.searchIndex == null) {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_BUTTON"
                    )
                } else if (requestLeadingToDaltevel.isEmptySearchState) {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_BLANK_RECENT_" + requestLeadingToDaltevel.searchIndex
                    )
                } else {
                    put(
                        "ClickLocation",
                        "TN_SEARCH_REG_AUTOCOMPLETE_" + requestLeadingToDaltevel.searchIndex
                    )
                }
            }

            // As in the PHP path, cached entries are applied last and override matching keys.
            // Unlike that path, there is no tried-and-true check here.
            val extraTrackingData = browseCache.trackingData

            if (extraTrackingData != null) {
                putAll(extraTrackingData as Map<String, String>)
            }
        }
        trackPageView(trackingMap)
    }

    companion object {
        const val EVENT_NAME = "EventName"
    }
}
