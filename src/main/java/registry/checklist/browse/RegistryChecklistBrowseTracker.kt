/*
 * Sends the registry checklist browse analytics through AbstractBrowseTracker's trackEvent.
 * Tapping a category icon sends a carousel event, each handled PHP browse response sends a
 * SelveNorCategory event, and GraphQL responses send nothing. The PHP event also marks the
 * registry and checklist contexts and carries the constructor's registry id. Performance timings
 * are attributed to REGISTRY_BROWSE_COLLECTIONS.
 */
package registry.checklist.browse

import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.selvenor.BaseQuery
import app.featuretoggles.FeatureTogglesHelper
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeDependencies
import scribe.page.TrackablePage
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * Every argument except registryId goes to AbstractBrowseTracker; registryId is used only in the
 * PHP response event.
 */
class RegistryChecklistBrowseTracker(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    scribeEventHelper: ScribeDependencies,
    featureToggleHelper: FeatureTogglesHelper,
    private val registryId: Int
) : AbstractBrowseTracker(
    wfTrackingManager = wfTrackingManager,
    trackingInfo = trackingInfo,
    scribeTracker = scribeTracker,
    scribeEventHelper = scribeEventHelper,
    featureToggleHelper = featureToggleHelper
),
    RegistryChecklistBrowseTracking {

    /**
     * Keys and values for the event maps; both context flags are sent with the value "1".
     */
    companion object {
        const val WF_TRACKING_NAME_REGISTRY_ID = "registry_id"
        const val WF_TRACKING_NAME_CAROUSEL_ICON = "RgCkCarouselCategoryIcon"
        const val WF_TRACKING_CLICK_LOCATION_CATEGORY_ICON = "RG_CHECKLIST_CATEGORYICON"
        const val WF_TRACKING_NAME_KEY_CKCAID = "ckcaid"
        const val WF_TRACKING_REGISTRY_CHECKLIST_CONTEXT = "in_registry_checklist"
        const val WF_TRACKING_REGISTRY_CONTEXT = "in_registry_context"
        private const val REGISTRY_CHECKLIST_CONTEXT = "1"
        private const val REGISTRY_CONTEXT = "1"
    }

    override fun getTrackingSource(): PerformanceScreen =
        PerformanceScreen.REGISTRY_BROWSE_COLLECTIONS

    /**
     * Example: categoryId 7 and mappedCategoryId "abc" give caid "7", ckcaid "abc" and
     * ClickLocation RG_CHECKLIST_CATEGORYICON, sent under RgCkCarouselCategoryIcon.
     */
    override fun trackCategoryIconClick(categoryId: Long, mappedCategoryId: String) {
        val event = mapOf(
            Pair("caid", categoryId.toString()),
            Pair(WF_TRACKING_NAME_KEY_CKCAID, mappedCategoryId),
            Pair("ClickLocation", WF_TRACKING_CLICK_LOCATION_CATEGORY_ICON)
        )

        trackEvent(WF_TRACKING_NAME_CAROUSEL_ICON, event)
    }

    /**
     * GraphQL browse responses produce no event on this page.
     */
    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
        // no-op
    }

    /**
     * After the cast, caid and clid both read the same categoryId property, so they always carry
     * the same value; ProdsReturned is taken from totalProductCount.
     */
    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
        // Throws ClassCastException unless the response is a WFSelvenor. Example: registryId 42
        // is sent as registry_id "42".
        val event = mapOf(
            Pair("caid", (response as WFSelvenor).categoryId.toString()),
            Pair("clid", response.categoryId.toString()),
            Pair("ProdsReturned", response.totalProductCount.toString()),
            Pair(WF_TRACKING_NAME_REGISTRY_ID, registryId.toString()),
            Pair(WF_TRACKING_REGISTRY_CONTEXT, REGISTRY_CONTEXT),
            Pair(WF_TRACKING_REGISTRY_CHECKLIST_CONTEXT, REGISTRY_CHECKLIST_CONTEXT)
        )

        trackEvent("SelveNorCategory", event)
    }
}
