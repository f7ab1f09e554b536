/*
 * Sends one "ProductOptionTap" tap event on the "PDP" screen for a tapped option, with the
 * category as the single payload entry and the transaction id from the token.
 */
package app.provider

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.ui.layout.OptionsSectionContract

class OptionsTracker(
        private val trackingManager: TrackingManager,
        private val trackingInfo: TransactionToken
) : OptionsSectionContract.Tracker {

    override fun trackCategoryTap(category: String) {
        val payload: MutableMap<String, String> = HashMap(1)
        payload["category_name"] = category
        trackingManager.trackEventWithPayload("ProductOptionTap", TrackingAction.TAP,
                "PDP", payload, trackingInfo.transactionId)
    }
}
