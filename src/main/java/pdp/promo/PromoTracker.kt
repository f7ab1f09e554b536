/*
 * Reports the carousel item count passed to onIndexChanged as a tracking event on the PDP page,
 * tagged with the page's transaction id.
 */
package pdp.promo

import scribe.page.TrackablePage
import app.pdp.promo.PromoSectionIndexListener
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager

class PromoTracker(
    private val wfTrackingManager: TrackingManager,
    private val tracker: TrackablePage
) : PromoSectionIndexListener {

    override fun onIndexChanged(index: Int) {
        val propertiesMap = HashMap<String, String>(1)
        // An index of 6, for example, is sent as the string "6", under a key equal to the event
        // name.
        propertiesMap["WAYDAY_CAROUSEL_RESULTS_COUNT"] = index.toString()
        wfTrackingManager.trackEventWithPayload("WAYDAY_CAROUSEL_RESULTS_COUNT", TrackingAction.OTHER, "PDP", propertiesMap, tracker.transactionId)
    }
}
