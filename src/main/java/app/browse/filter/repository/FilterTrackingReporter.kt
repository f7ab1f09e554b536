/*
 * Reports filter-drawer user actions as tap events through a TrackablePage. Each track method
 * picks a fixed event name and, where needed, a map of string properties, then hands both to
 * trackEvent, which wraps them in a WebActionEvent with UserActionType.TAP. The tracking manager
 * and token go only to the BackNavTracker base.
 */
package app.browse.filter.repository

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.filter.tracking.AppliedFilterTrackingModel
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class FilterTrackingReporter(
        wfTrackingManager: WfTrackingManager,
        transactionToken: TransactionToken?,
        private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, transactionToken), FilterTracker {

    /**
     * Clear All is reported as the cleared event, with the clear-all click location as its only
     * property.
     */
    override fun trackClearAll() {
        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_CLEARED, mapOf(WF_TRACKING_KEY_CLICK_LOCATION to WF_TRACKING_CLICK_LOCATION_FILTER_DRAWER_CLEAR_ALL))
    }

    /**
     * Copies ten model fields under fixed keys into the event properties; the Map<String, String>
     * parameter means each field used here is a String.
     */
    override fun trackFilterOption(appliedFilterTrackingModel: AppliedFilterTrackingModel) {
        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_OPTION_CHANGE,
                mapOf(
                        WF_TRACKING_KEY_ATTRIBUTE_ACTION to appliedFilterTrackingModel.attributeAction,
                        WF_TRACKING_KEY_ATTRIBUTE_GROUP_ID to appliedFilterTrackingModel.attributeGroupID,
                        WF_TRACKING_KEY_ATTRIBUTE_GROUP_NAME to appliedFilterTrackingModel.attributeGroupName,
                        WF_TRACKING_KEY_ATTRIBUTE_ID to appliedFilterTrackingModel.attributeID,
                        WF_TRACKING_KEY_ATTRIBUTE_POSITION to appliedFilterTrackingModel.attributePosition,
                        WF_TRACKING_KEY_ATTRIBUTE_NAME to appliedFilterTrackingModel.attributeName,
                        WF_TRACKING_KEY_ATTRIBUTE_OPTION_ID to appliedFilterTrackingModel.attributeOptionID,
                        WF_TRACKING_KEY_ATTRIBUTE_OPTION_POSITION to appliedFilterTrackingModel.attributeOptionPosition,
                        WF_TRACKING_KEY_ATTRIBUTE_OPTION_NAME to appliedFilterTrackingModel.attributeOptionName,
                        WF_TRACKING_KEY_TOTAL_ATTRIBUTE_TYPES to appliedFilterTrackingModel.totalAttributeAmount
                ))
    }

    /**
     * Applying shares the done event name with trackClose; only the apply click-location property
     * tells the two apart.
     */
    override fun trackShowItems() {
        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_DONE, mapOf(WF_TRACKING_KEY_CLICK_LOCATION to WF_TRACKING_CLICK_LOCATION_FILTER_DRAWER_APPLY))
    }

    override fun trackClose() {
        // A null map sends the done event with no properties at all.
        trackEvent(WF_TRACKING_NAME_BROWSE_REFINE_DONE, null)
    }

    /**
     * The map is passed through as given, null included, so callers can send any event name with
     * any properties.
     */
    fun trackEvent(eventName: String, map: Map<String, String>?) {
        scribeTracker.trackEvent(WebActionEvent(eventName, UserActionType.TAP, map))
    }

    companion object {

        /**
         * Click-location values sent under the ClickLocation key, one per drawer button.
         */
        private const val WF_TRACKING_CLICK_LOCATION_FILTER_DRAWER_CLEAR_ALL = "RG_MANAGE_FILTERDRAWERCLEARALL"
        private const val WF_TRACKING_CLICK_LOCATION_FILTER_DRAWER_APPLY = "RG_MANAGE_FILTERDRAWERAPPLY"
        /**
         * Property keys for trackFilterOption; changing one renames that field in every
         * option-change event.
         */
        private const val WF_TRACKING_KEY_ATTRIBUTE_ACTION = "AttributeAction"
        private const val WF_TRACKING_KEY_ATTRIBUTE_GROUP_ID = "AttributeGroupID"
        private const val WF_TRACKING_KEY_ATTRIBUTE_GROUP_NAME = "AttributeGroupName"
        private const val WF_TRACKING_KEY_ATTRIBUTE_ID = "AttributeID"
        private const val WF_TRACKING_KEY_ATTRIBUTE_POSITION = "AttributePosition"
        private const val WF_TRACKING_KEY_ATTRIBUTE_NAME = "AttributeName"
        private const val WF_TRACKING_KEY_ATTRIBUTE_OPTION_ID = "AttributeOptionID"
        private const val WF_TRACKING_KEY_ATTRIBUTE_OPTION_POSITION = "AttributeOptionPosition"
        private const val WF_TRACKING_KEY_ATTRIBUTE_OPTION_NAME = "AttributeOptionName"
        private const val WF_TRACKING_KEY_TOTAL_ATTRIBUTE_TYPES = "TotalAttributeTypes"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_CLEARED = "BrowseRefineFiltersCleared"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_DONE = "BrowseRefineDone"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_OPTION_CHANGE = "BrowseRefineOptionChange"
        private const val WF_TRACKING_NAME_BROWSE_REFINE_CLOSE = "BrowseRefineClose"
        private const val WF_TRACKING_KEY_CLICK_LOCATION = "ClickLocation"
    }
}
