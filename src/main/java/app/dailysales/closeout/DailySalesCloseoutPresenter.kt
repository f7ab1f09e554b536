/*
 * Tracks the daily sales closeout browse page for performance and page-view reporting. Constructor
 * arguments pass straight to AbstractBrowseTracker, and the scribeTracker and scribeEventHelper
 * used below are its inherited members, because these parameters are not declared as properties
 * here. It reports a fixed performance screen and records a page view only when a GraphQL browse
 * response is handled.
 */
package app.dailysales.closeout

import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.selvenor.BaseQuery
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeDependencies
import app.tracking.event2.PageViewEvent
import scribe.page.TrackablePage

class DailySalesCloseoutPresenter(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper
) : AbstractBrowseTracker(
    wfTrackingManager,
    trackingInfo,
    scribeTracker,
    scribeEventHelper,
    featureToggleHelper
),
    SalesListTracker {

    override fun getTrackingSource(): PerformanceScreen = PerformanceScreen.DAILY_SALES_CLOSEOUT_PAGE

    /**
     * PHP browse responses are deliberately left untracked, so only the GraphQL path records a
     * page view.
     */
    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
    }


    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
        // Each call records a new page view, so every GraphQL response handled counts once.
        scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper))
    }
}
