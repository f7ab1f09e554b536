/*
 * Records keyword-search taps through the tracking manager inherited from BackNavTracker and then
 * sets the current page to the source screen.
 */
package app.search

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

internal class SearchTrackingHelper(wfTrackingManager: TrackingManager,
                                    trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), SearchStateHolder {

    override fun trackKeywordSearch(selection: String, fromScreen: String,
                           userInput: String, predictiveList: String) {
        val eventProperties = hashMapOf<String, String>()
        eventProperties["UserInputValue"] = userInput
        // The predictive fields are added only when a predictive list is given. From
        // TN_SEARCH_REG_BUTTON the selection is sent as empty, so selection "shoes" with list
        // "a,b" from that screen gives PredictiveSelection "".
        if (predictiveList.isNotEmpty()) {
            eventProperties["PredictiveList"] = predictiveList
            eventProperties["PredictiveSelection"] = if (fromScreen == "TN_SEARCH_REG_BUTTON") "" else selection
        }

        wfTrackingManager.trackEventWithPayload(fromScreen, TrackingAction.TAP, "KeywordSearch", eventProperties, trackingInfo.transactionId)
        wfTrackingManager.setCurrentPage(fromScreen)
    }
}
