/*
 * Records sort taps as scribe events: each selection first logs a dropdown-closed tap, then a tap
 * named after the chosen sort. The numeric value is mapped to an event name through fixed
 * constants, and every value that matches none of them is reported as best selling. Back
 * navigation tracking comes from BackNavTracker.
 */
package app.browse.sort

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class SortTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), SortTracker {

    companion object {
        // Scribe Event Tracking
        private const val SORT_DROPDOWN_CLOSED = "SortDropdownClosed"
        private const val SORT_FEATURED = "SortFeatured"
        private const val SORT_BESTSELLING = "SortBestSelling"
        private const val SORT_BY_PRICE_PER_ITEM_LOW_HIGH = "PricePerItemLowHigh"
        private const val SORT_BY_PRICE_PER_ITEM_HIGH_LOW = "PricePerItemHighLow"
        private const val SORT_BY_RECOMMENDED = "Recommended"
        private const val SORT_BY_CUSTOMER_RATING = "ViewByCustomerRating"
        private const val SORT_POPULARITY = "SortPopularity"

        /**
         * Values matched in trackSortSelected; no constant leads to SORT_BESTSELLING, which only
         * appears as the fallback.
         */
        private const val FEATURED = 0
        private const val PRICE_LOW_HIGH = 2
        private const val PRICE_HIGH_LOW = 3
        private const val RECOMMENDED = 186
        private const val CUSTOMER_RATING = 7
        private const val POPULARITY = 17
    }

    /**
     * Tracks when a sort section is selected
     *
     * @param sortValue the sort value of the selected option
     */
    override fun trackSortSelected(sortValue: Int) {
        // The closed event is sent for every selection, before the sort-specific event.
        scribeTracker.trackEvent(
            WebActionEvent(
                SORT_DROPDOWN_CLOSED,
                UserActionType.TAP,
                null
            )
        )

        // For example, 3 yields PricePerItemHighLow, while 1 or 5 fall through to SortBestSelling.
        val event = when (sortValue) {
            FEATURED -> SORT_FEATURED
            PRICE_LOW_HIGH -> SORT_BY_PRICE_PER_ITEM_LOW_HIGH
            PRICE_HIGH_LOW -> SORT_BY_PRICE_PER_ITEM_HIGH_LOW
            RECOMMENDED -> SORT_BY_RECOMMENDED
            CUSTOMER_RATING -> SORT_BY_CUSTOMER_RATING
            POPULARITY -> SORT_POPULARITY
            else -> SORT_BESTSELLING
        }
        scribeTracker.trackEvent(WebActionEvent(event, UserActionType.TAP, null))
    }
}
