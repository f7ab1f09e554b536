/*
 * Tracks events on the filter options screen. A search box tap builds a new WebActionEvent named
 * WF_TRACKING_SEARCH_BOX_CLICK with action type TAP and sends it to the scribe page tracker. Back
 * navigation tracking is inherited from BackNavTracker, which is built from the tracking manager
 * and the optional transaction token.
 */
package app.browse.filter.options

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

class FilterSearchTracker(
    wfTrackingManager: WfTrackingManager,
    transactionToken: TransactionToken?,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, transactionToken), FilterTracker {

    override fun trackSearchBoxClick() {
        val searchBoxClickEvent = WebActionEvent(
            WF_TRACKING_SEARCH_BOX_CLICK,
            UserActionType.TAP,
            null
        )
        scribeTracker.trackEvent(searchBoxClickEvent)
    }

    companion object {
        const val WF_TRACKING_KEY_CLICK_LOCATION = "ClickLocation"
        const val WF_TRACKING_SEARCH_BOX_CLICK = "BrowseRefineSearchBoxClick"
    }
}
