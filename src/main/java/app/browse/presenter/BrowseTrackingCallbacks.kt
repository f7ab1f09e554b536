/*
 * Declares the tracking calls that browse presenters make: product, review, sort, refine,
 * free-shipping and sample actions, scribe element views, page counts, and handlers for PHP and
 * GraphQL responses. AbstractBrowseTracker implements most of them and routes the named events
 * through trackEvent.
 */
package app.browse.presenter

import app.browse.model.BrowseRequest
import app.browse.selvenor.BaseQuery
import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * Interface for all tracking callbacks
 */
interface BrowseTrackingCallbacks : BackNavTrackable{
    /**
     * The SKU is sent as event data under the sku key.
     */
    fun trackReadReviews(sku: String)

    fun trackHeartClick(sku: String)

    fun trackViewDetails()

    fun trackRefineOpen()

    fun trackScribeElement(elementName: String, pageType: String?, referrer: String?, position: Int?,
                           itemId: String?, clickLocation: String?, trackingData: String?)

    fun trackProductShown(sku: String)

    fun handlePhpResponse(response: BrowsePHPResponse, request: BrowseRequest)

    fun trackProductsShown(productsShown: Int, curPage: Int)

    /**
     * AbstractBrowseTracker throws here, so each concrete page must supply its own handling.
     */
    fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery)

    fun getTrackingSource(): PerformanceScreen

    fun trackSortDropdownOpen()

    fun trackProductClick(clickLocation: String)

    fun trackFreeShippingClick()

    /**
     * AbstractBrowseTracker turns a positive count into a string such as "3ATTRIBUTES" and clears
     * it for zero or less.
     */
    fun setAppliedAttributesCount(count: Int)

    fun trackSampleOrderClicked(anchorSKU: String, singleSamplePrice: String)

    /**
     * Tracks a named event with optional event data.
     */
    fun trackEvent(eventName: String, infoMap: Map<String, String>? = null)
}
