/*
 * Sends page-view, tap and position events for a Daily Sales event page through the shared browse
 * tracker. The constructor's isSolrEvent flag selects which performance screen is reported. Each
 * page view carries eventId plus any tracking data that the BrowseCache holds when the page view
 * is sent. The PHP and GraphQL response hooks do nothing here.
 */
package app.dailysales

import app.browse.model.BrowseRequest
import app.browse.presenter.AbstractBrowseTracker
import app.browse.selvenor.BaseQuery
import app.featuretoggles.FeatureTogglesHelper
import app.network.cache.browse.BrowseCache
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import scribe.page.TrackablePage
import java.util.HashMap

/**
 * Implementation of the tracking layer for the Daily Sales Event fragment.
 */
class WelviNixTracker(
    private val isSolrEvent: Boolean,
    private val eventId: Long,
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val browseCache: BrowseCache
) : AbstractBrowseTracker(
    wfTrackingManager, trackingInfo, scribeTracker, scribeEventHelper, featureToggleHelper
),
    WelviNixTracking {

    override fun getTrackingSource(): PerformanceScreen {
        return if (isSolrEvent) {
            PerformanceScreen.DAILY_SALES_SOLR_EVENT
        } else {
            PerformanceScreen.DAILY_SALES_EVENT
        }
    }

    override fun onIxraLinTapped() {
        scribeTracker.trackEvent(WebActionEvent("show_more_sales_button", UserActionType.TAP, null))
    }

    override fun trackNewPage() {
        // The initial capacity of 1 fits only event_id; the map grows when cache entries are
        // added.
        val trackingData = HashMap<String, String>(1)
        trackingData["event_id"] = eventId.toString()
        // event_id is written before putAll, so a cache entry with the key event_id overwrites it.
        // The map is cast without checking its value types.
        browseCache.trackingData?.let {
            @Suppress("UNCHECKED_CAST") trackingData.putAll(it as Map<String, String>)
        }
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, trackingData))
    }

    override fun trackPosition(position: String) {
        // Sends the position under the key "position" with the event name ProductPosition, through
        // the base class trackEvent.
        trackEvent("ProductPosition", mapOf("position" to position))
    }

    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {}

    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {}

    companion object {
        private const val LOCATION_FORMAT = "(%1\$d,%2\$d)"
    }
}
