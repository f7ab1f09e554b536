/*
 * Records filter screen interactions as tap events on the page tracker, building a string map of
 * attributes for each kind of event. Every public tracking method ends in trackEvent, which wraps
 * the name and map in a WebActionEvent of type TAP. The class also extends BackNavTracker, so the
 * interactor records back navigation through the same object.
 */
package app.browse.filter.refine

import search.filter.model.FilterCategory
import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

/**
 * Tracker for logging the filter interactions.
 *
 * @param wfTrackingManager the tracking manager
 * @param transactionToken the TransactionToken
 */
public class ScribeFilterTracker(
    wfTrackingManager: TrackingManager,
    transactionToken: TransactionToken?,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, transactionToken), FilterBaseView {

    /**
     * trackingMap may be null, as it is for the shipping event.
     */
    fun trackEvent(
        eventName: String,
        trackingMap: Map<String, String>?
    ) {
        scribeTracker.trackEvent(WebActionEvent(eventName, UserActionType.TAP, trackingMap))
    }

    fun trackOptionChange(
        category: String,
        categoryId: String,
        position: Int,
        filterBricksSize: Int
    ) {
        // The action is always recorded as unchecked, which matches the interactor calling this
        // only after a chip deselects its option.
        val optionMap = mutableMapOf(
            Pair(WF_TRACKING_KEY_ATTRIBUTE_ACTION, UNCHECKED),
            Pair(WF_TRACKING_KEY_ATTRIBUTE_VALUE, category),
            Pair(WF_TRACKING_KEY_ATTRIBUTE_ID, categoryId),
            Pair(WF_TRACKING_KEY_ATTRIBUTE_POSITION, (position + 1).toString()),
            Pair(WF_TRACKING_KEY_TOTAL_ATTRIBUTE_TYPES, filterBricksSize.toString())
        )

        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_OPTION_CHANGE, optionMap)
    }

    fun trackCategoryExpansion(
        categoryName: String,
        categoryId: String,
        position: Int
    ) {
        // The position is stored as given. The interactor passes the category's index plus one, so
        // the first category records 1.
        val categoryMap = mutableMapOf(
            Pair(WF_TRACKING_KEY_ATTRIBUTE_NAME, categoryName),
            Pair(WF_TRACKING_KEY_ATTRIBUTE_ID, categoryId),
            Pair(WF_TRACKING_KEY_ATTRIBUTE_POSITION, position.toString())
        )

        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_CATEGORY_EXPAND, categoryMap)
    }

    /**
     * Only the shipping attribute's confirm click is tracked.
     */
    fun trackShippingAction(dataModel: FilterCategory) {
        // Other categories send nothing, and this event carries no attribute map.
        if (dataModel.categoryId == SHIPPING_ATTRIBUTE_ID) {
            trackEvent(WF_TRACKING_KEY_FILTER_SHIPPING, null)
        }
    }

    /**
     * These are the event names and attribute keys sent with the recorded events. Changing any of
     * these strings changes what is recorded.
     */
    companion object {
        private const val WF_TRACKING_NAME_BROWSE_REFINE_OPTION_CHANGE = "BrowseRefineOptionChange"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_CATEGORY_EXPAND = "BrowseRefineExpandFilter"
        private const val WF_TRACKING_KEY_FILTER_SHIPPING = "FilterConfirmClick"

        private const val WF_TRACKING_KEY_ATTRIBUTE_NAME = "AttributeName"
        private const val WF_TRACKING_KEY_ATTRIBUTE_POSITION = "AttributePosition"
        private const val WF_TRACKING_KEY_ATTRIBUTE_VALUE = "attributeValue"
        private const val WF_TRACKING_KEY_ATTRIBUTE_ACTION = "AttributeAction"
        private const val WF_TRACKING_KEY_ATTRIBUTE_ID = "AttributeID"
        private const val WF_TRACKING_KEY_TOTAL_ATTRIBUTE_TYPES = "TotalAttributeTypes"
        private const val UNCHECKED = "unchecked"
        private const val SHIPPING_ATTRIBUTE_ID = "1234567890"
    }
}
