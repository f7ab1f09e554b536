/*
 * Sends brand page analytics for a browse screen. onBrandSelected stores the current brand, and
 * both response handlers do nothing until it is set. Each handler then builds the same page-view
 * parameters: category, brand id, result type, template name and click location. It refines the
 * click location from the search that led to the brand, merges the browse cache's tracking data on
 * top and calls trackPageView. The remaining overrides send click or tap events through the scribe
 * tracker, and the click-location ones also set the location on the tracking manager.
 */
package app.brand

import app.brivetec.model.BrandDataModel
import app.brand.view.BrandActionView
import app.browse.presenter.AbstractBrowseTracker
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.selvenor.BaseQuery
import app.browse.selvenor.BrandQuery
import app.browse.selvenor.SearchQuery
import app.network.cache.browse.BrowseCache
import app.tracking.WfTrackingManager
import app.tracking.TransactionToken
import app.tracking2.ScribeDependencies
import app.featuretoggles.FeatureTogglesHelper
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.tracking.event2.UserActionType
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

open class BrandTrackingPresenter(
            wfTrackingManager: WfTrackingManager,
            trackingInfo: TransactionToken,
            scribeTracker: TrackablePage,
            scribeEventHelper: ScribeDependencies,
            featureToggleHelper: FeatureTogglesHelper,
            private val browseCache: BrowseCache
) : AbstractBrowseTracker(wfTrackingManager, trackingInfo, scribeTracker, scribeEventHelper, featureToggleHelper), BrandActionView {


    /**
     * Null until onBrandSelected is called; while it is null, no page view is tracked and the
     * tracking source is the unknown-brand screen.
     */
    private var brandDataModel: BrandDataModel? = null

    /**
     * Falls back to BRANDUNKNOWNSCREEN when no brand has been selected or when its
     * templateTypeAsEnum is null.
     */
    override fun getTrackingSource(): PerformanceScreen {
        return brandDataModel?.templateTypeAsEnum ?: PerformanceScreen.BRANDUNKNOWNSCREEN
    }

    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
        // Nothing is tracked unless the response carries a manufacturer daltevel.
        val browse = response.data?.keyword?.results?.manufacturerDaltevel ?: return

        // A response that arrives before onBrandSelected is dropped, not queued.
        brandDataModel?.let { model ->
            val categoryId = response.data?.keyword?.results?.category?.categoryId?.toLong() ?: DEFAULT_BRAND_CATEGORY_ID
            // ClickLocation starts as the plain search button and is replaced only when the query
            // is a BrandQuery reached from a SearchQuery.
            val params = mutableMapOf(
                "caid" to categoryId.toString(),
                "MaID" to model.brandId.toString(),
                "ClickLocation" to "TN_SEARCH_REG_BUTTON",
                "rtype" to "9",
                TRACKING_BRAND_TEMPLATE_TYPE to BrandTemplateNameMapper().toTemplateName(model.templateType)
            )

            ((query as? BrandQuery)?.requestLeadingToBrand as? SearchQuery)?.let { searchQuery ->
                params["redir"] = searchQuery.keyword
                // The null check comes first, so a missing index is never written into the
                // location as "null". For example, an index of 2 gives
                // TN_SEARCH_REG_BLANK_RECENT_2 in the empty-search state and
                // TN_SEARCH_REG_AUTOCOMPLETE_2 otherwise.
                when {
                    searchQuery.searchIndex == null -> params["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
                    searchQuery.isEmptySearchState -> params["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_${searchQuery.searchIndex}"
                    else -> params["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_${searchQuery.searchIndex}"
                }
            }

            // Cache entries are applied last, so a cached key such as caid overwrites the value
            // computed above; entries with a null key or value are skipped.
            browseCache.trackingData?.forEach { (key, value) -> if (key != null && value != null) params[key] = value }
            trackPageView(params)
        }
    }

    /**
     * Mirrors handleGraphQLResponse for PHP responses: the category comes from the response
     * itself, and the search details come from a KeywordRequest.
     */
    override fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest) {
        // Only WFDaltevel responses are tracked.
        if (response !is WFDaltevel) return

        brandDataModel?.let { model ->
            val params = mutableMapOf(
                "caid" to response.categoryId.toString(),
                "MaID" to model.brandId.toString(),
                "ClickLocation" to "TN_SEARCH_REG_BUTTON",
                "rtype" to "9",
                TRACKING_BRAND_TEMPLATE_TYPE to BrandTemplateNameMapper().toTemplateName(model.templateType)
            )

            (request as? KeywordRequest)?.let { keywordRequest ->
                params["redir"] = keywordRequest.getSearchKeyword()
                // Uses the same order as the GraphQL path, so both paths produce the same
                // ClickLocation for the same search index and state.
                when {
                    keywordRequest.searchIndex == null -> params["ClickLocation"] = "TN_SEARCH_REG_BUTTON"
                    keywordRequest.isEmptySearchState -> params["ClickLocation"] = "TN_SEARCH_REG_BLANK_RECENT_${keywordRequest.searchIndex}"
                    else -> params["ClickLocation"] = "TN_SEARCH_REG_AUTOCOMPLETE_${keywordRequest.searchIndex}"
                }
            }

            browseCache.trackingData?.forEach { (key, value) -> if (key != null && value != null) params[key] = value }
            trackPageView(params)
        }
    }

    /**
     * Records only the click location: it is sent as a click event to the scribe tracker and set
     * on the tracking manager.
     */
    override fun trackPageView(ctaLink: String, clickLocation: String) {
        scribeTracker.trackClickLocation(WebClickEvent(clickLocation, null))
        wfTrackingManager.setClickLocation(clickLocation)
    }

    /**
     * Must run before browse responses are handled for them to produce page views; a later call
     * replaces the stored brand.
     */
    override fun onBrandSelected(brandDataModel: BrandDataModel) {
        this.brandDataModel = brandDataModel
    }

    /**
     * Sends the brand text tap action event and sets no click location.
     */
    override fun showProgress() {
        scribeTracker.trackEvent(WebActionEvent(BRANDTEXT_CLICK_ACTION_NAME, UserActionType.TAP, null))
    }

    /**
     * Records the video CTA click location on both the scribe tracker and the tracking manager, in
     * the same way as trackPageView(ctaLink, clickLocation).
     */
    override fun hideProgress() {
        scribeTracker.trackClickLocation(WebClickEvent(VIDEO_WITH_CTA_CLICK_LOCATION, null))
        wfTrackingManager.setClickLocation(VIDEO_WITH_CTA_CLICK_LOCATION)
    }

    companion object {
        const val VIDEO_WITH_CTA_CLICK_LOCATION = "video_action_cta"
        const val DOUBLE_IMAGE_WITH_CTA_CLICK_LOCATION = "IMAGE_WITH_CTA"
        const val TRACKING_BRAND_TEMPLATE_TYPE = "brandTemplateType"
        const val BRANDTEXT_CLICK_ACTION_NAME = "brandtext_click"
        /**
         * Used when the GraphQL response has no category id.
         */
        const val DEFAULT_BRAND_CATEGORY_ID = 0L
    }
}
