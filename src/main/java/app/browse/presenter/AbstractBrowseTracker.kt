/*
 * Base tracker for browse pages that turns user actions into scribe events on scribeTracker. Most
 * tracking methods build an event name, often with a string map, and route it through trackEvent,
 * which wraps it as a tap WebActionEvent. Element-in-view, click-location and page-view events go
 * to scribeTracker directly. It holds two pieces of state: the data of the last page view sent,
 * and the applied-attributes string. Subclasses must override handleGraphQLResponse, because the
 * base version throws.
 */
package app.browse.presenter

import app.browse.selvenor.BaseQuery
import app.di.providers.CollectionUtils
import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import app.tracking.event2.ElementInView
import app.tracking.event2.PageViewEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import com.eldaza.models.responses.browse.BrowseGraphQLResponse

/**
 * Utility class containing common execution for browse tracking and interacts with
 * trackers based on the view business tracking requirements.
 */
abstract class AbstractBrowseTracker : BackNavTracker, BrowseTrackingCallbacks {

    /**
     * Passed into each PageViewEvent that trackPageView builds.
     */
    val scribeEventHelper: ScribeDependencies

    /**
     * ScribeTracker to track events and page views.
     */
    val scribeTracker: TrackablePage

    /**
     * Feature toggle helper.
     */
    private val featureToggleHelper: FeatureTogglesHelper

    /**
     * Event data of the last scribe page view that was tracked.
     */
    var scribePageViewEventData: Map<String, String>? = null
        /**
         * Only trackPageView writes this, and only when the tracker reports a new page, so it
         * keeps the data of the last page view actually sent.
         */
        private set

    /**
     * Page type of the scribe tracker.
     */
    val pageType
        get() = scribeTracker.pageType

    /**
     * Entry point for tracking the number of browse attributes that the user has applied to a view.
     */
    open var appliedAttributesCountTrackingString: String = ""
        /**
         * Written by setAppliedAttributesCount; because it is open with a protected setter,
         * subclasses may also replace or set it.
         */
        protected set

    /**
     * Base constructor for common initialization processes for browse trackers.
     *
     * @param wfTrackingManager [WfTrackingManager] passed to [BackNavTracker]
     * @param trackingInfo [TransactionToken] passed to [BackNavTracker]
     * @param scribeTracker [TrackablePage] used to track scribe events and page views
     * @param scribeEventHelper [ScribeDependencies] passed to scribe page view events
     * @param featureToggleHelper [FeatureTogglesHelper] featureToggle.
     */
    constructor(wfTrackingManager: WfTrackingManager,
                trackingInfo: TransactionToken,
                scribeTracker: TrackablePage,
                scribeEventHelper: ScribeDependencies,
                featureToggleHelper: FeatureTogglesHelper
                ) : super(wfTrackingManager, trackingInfo) {
        // The manager and token go to BackNavTracker through super; this class keeps only the
        // scribe-side dependencies and the toggle helper.
        this.scribeTracker = scribeTracker
        this.scribeEventHelper = scribeEventHelper
        this.featureToggleHelper = featureToggleHelper
    }

    /**
     * Sends CM_SBREVIEWS with the SKU paired to the sku key, through trackEvent as a tap action.
     */
    override fun trackReadReviews(sku: String) {
        trackEvent(
            WF_TRACKING_NAME_BROWSE_CM_READ_REVIEWS,
            CollectionUtils.mapOf(SKU to sku)
        )
    }

    override fun trackHeartClick(sku: String) {
        trackEvent(
            WF_TRACKING_FL_HEART_CLICK,
            CollectionUtils.mapOf(SKU to sku)
        )
    }

    override fun trackViewDetails() {
        trackEvent(WF_TRACKING_NAME_BROWSE_CM_VIEW_DETAILS)
    }

    override fun trackRefineOpen() {
        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_OPEN)
    }

    override fun trackScribeElement(elementName: String, pageType: String?, referrer: String?, position: Int?,
                                    itemId: String?, clickLocation: String?, trackingData: String?) {
        // The page type of the tracker itself is always passed, and the caller's pageType goes in
        // a later slot; the threshold is the fixed 100.0, and the fourth argument is an empty
        // string.
        scribeTracker.trackEvent(ElementInView(DEFAULT_MAX_ELEMENT_IN_VIEW_THRESHOLD, elementName,
                scribeTracker.pageType, "", pageType, referrer, position, itemId, clickLocation, trackingData))
    }

    /**
     * Sends clickLocation as a click event, as trackProductClick does without its product prefix.
     */
    fun trackCustomClick(clickLocation: String) {
        // Sends only a click-location event, with no matching WebActionEvent, unlike
        // trackProductClick.
        scribeTracker.trackClickLocation(WebClickEvent(clickLocation, null))
    }

    override fun trackProductShown(sku: String) {
        trackEvent(WF_TRACKING_NAME_BROWSE_CM_SHOWN, CollectionUtils.mapOf(SKU to sku))
    }

    /**
     * Counts are sent as strings under two keys, and CurPage doubles as the event name; for
     * example, 48 and 2 give {ProdsShown=48, CurPage=2}.
     */
    override fun trackProductsShown(productsShown: Int, curPage: Int) {
        trackEvent(
            WF_TRACKING_NAME_BROWSE_CURRENT_PAGE_COUNT,
            mapOf(
                WF_TRACKING_NAME_BROWSE_PRODUCTS_SHOWN to Integer.toString(productsShown),
                WF_TRACKING_NAME_BROWSE_CURRENT_PAGE_COUNT to Integer.toString(curPage)
            )
        )
    }

    override fun handleGraphQLResponse(response: BrowseGraphQLResponse, query: BaseQuery) {
        // Subclasses must override this, because the base version always throws
        // IllegalStateException.
        throw IllegalStateException("Pages extending Browse must override this")
    }

    override fun trackSortDropdownOpen() {
        trackEvent(WF_TRACKING_NAME_SORT_DROPDOWN_OPEN)
    }

    override fun trackProductClick(clickLocation: String) {
        // The location is prefixed with PRODUCT, so "Tile1" becomes "PRODUCTTile1" in both events.
        scribeTracker.trackClickLocation(WebClickEvent(WF_TRACKING_PRODUCT_CLICK + clickLocation, null))
        // The same prefixed name is also sent as a tap WebActionEvent through trackEvent, so one
        // product click yields two scribe events.
        trackEvent(WF_TRACKING_PRODUCT_CLICK + clickLocation)
    }

    /**
     * Track scribe PageView event by setting scribePageViewEventData
     *
     * @param eventData Data used to set page view context to experiences backend.
     */
    open fun trackPageView(eventData: Map<String, String>) {
        // If the tracker does not report a new page, nothing is sent and the previously stored
        // page-view data stays unchanged.
        if (scribeTracker.isNewPage) {
            scribePageViewEventData = eventData
            // The event receives a mutable copy of eventData, so changes made inside the event do
            // not reach the stored map.
            scribeTracker.trackNewPage(PageViewEvent(scribeEventHelper, eventData.toMutableMap()))
        }
    }

    override fun trackEvent(
        eventName: String,
        infoMap: Map<String, String>?
    ) {
        // The common exit for the named events in this class: each one is recorded as a TAP
        // action, and infoMap may be null.
        scribeTracker.trackEvent(WebActionEvent(eventName, UserActionType.TAP, infoMap))
    }

    override fun trackFreeShippingClick() {
        // Uses freeshippingdetails as the event name and records the fixed click location
        // tn_freeshipping_click under ClickLocation.
        trackEvent(WF_TRACKING_FREE_SHIPPING_DETAILS, CollectionUtils.mapOf(
            WF_TRACKING_KEY_CLICK_LOCATION to WF_TRACKING_FREE_SHIPPING_DETAILS_CLICK
        ))
    }

    override fun setAppliedAttributesCount(count: Int) {
        // A count of 3 gives "3ATTRIBUTES"; zero or a negative count gives the empty string.
        appliedAttributesCountTrackingString = if (count > 0) {
            count.toString() + ATTRIBUTES
        } else {
            ""
        }
    }

    override fun trackSampleOrderClicked(anchorSKU: String, singleSamplePrice: String) {
        // Both values are sent as given, with no check, under anchorSku and singleSamplePrice.
        trackEvent(
            WF_TRACKING_SAMPLE_ORDER_CLICKED,
            mapOf(
                WF_SAMPLE_ANCHOR_SKU to anchorSKU,
                WF_SINGLE_SAMPLE_PRICE to singleSamplePrice
            )
        )
    }

    /**
     * The private names and keys can only be used inside this class; the public ones are available
     * to other callers.
     */
    companion object {
        // Map Keys
        const val CAMPAIGN_ID = "campaignId"
        private const val WF_TRACKING_KEY_SKU = "sku"

        // Other
        /**
         * Threshold sent with each element-in-view event.
         */
        private const val DEFAULT_MAX_ELEMENT_IN_VIEW_THRESHOLD = 100.0

        private const val WF_TRACKING_NAME_BROWSE_CM_READ_REVIEWS = "CM_SBREVIEWS"
        private const val WF_TRACKING_NAME_BROWSE_CURRENT_PAGE_COUNT = "CurPage"
        private const val WF_TRACKING_NAME_BROWSE_PRODUCTS_SHOWN = "ProdsShown"
        private const val WF_TRACKING_NAME_BROWSE_CM_VIEW_DETAILS = "CM_VIEWDETAILS"
        private const val WF_TRACKING_NAME_BROWSE_CM_SHOWN = "CM_SHOWN"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_OPEN = "BrowseRefineOpen"

        const val WF_TRACKING_KEY_KEYWORD = "keyword"
        const val WF_TRACKING_KEY_CAID = "caid"
        const val WF_TRACKING_KEY_PRODUCTS_RETURNED = "ProdsReturned"
        const val WF_TRACKING_NAME_SUPER_BROWSE_CATEGORY = "SelveNorCategory"
        private const val WF_TRACKING_FL_HEART_CLICK = "FL_HEARTCLICK"
        private const val WF_TRACKING_NAME_SORT_DROPDOWN_OPEN = "SortDropdownOpen"
        private const val WF_TRACKING_PRODUCT_CLICK = "PRODUCT"
        private const val WF_TRACKING_FREE_SHIPPING_DETAILS = "freeshippingdetails"
        const val WF_TRACKING_KEY_REDIRECT_TYPE = "rtype"
        const val WF_TRACKING_KEY_REDIRECT_TYPE_9 = "9"
        const val WF_TRACKING_KEY_SEARCH_REDIR = "redir"
        const val WF_TRACKING_KEY_CLICK_LOCATION = "ClickLocation"
        const val WF_TRACKING_MANUFACTURER_ID = "MaID"
        const val BID_PRICE = "bid"
        const val DISPLAY_PRICE = "displayPrice"
        const val CATEGORY_ID = "categoryId"
        const val IS_B2B = "isB2b"
        const val PLACEMENT_ID = "placement"
        const val FILTERS_APPLIED = "filtersApplied"
        const val SLOT_ID = "slot"
        const val POSITION = "position"
        const val SKU = "sku"

        private const val WF_TRACKING_FREE_SHIPPING_DETAILS_CLICK = "tn_freeshipping_click"
        const val ATTRIBUTES = "ATTRIBUTES"
        const val WF_TRACKING_KEY_CLASS_ID = "clid"
        private const val WF_TRACKING_SAMPLE_ORDER_CLICKED = "SAMPLE_ORDER_CLICKED"
        private const val WF_SAMPLE_ANCHOR_SKU = "anchorSku"
        private const val WF_SINGLE_SAMPLE_PRICE = "singleSamplePrice"

        // Browse Search Tracking
        const val WF_TRACKING_NAME_SEARCH_AUTOCOMPLETE = "TN_SEARCH_REG_AUTOCOMPLETE_"
        const val WF_TRACKING_NAME_SEARCH_BUTTON = "TN_SEARCH_REG_BUTTON"
        const val WF_TRACKING_NAME_REG_BLANK_RECENT = "TN_SEARCH_REG_BLANK_RECENT_"
    }
}
