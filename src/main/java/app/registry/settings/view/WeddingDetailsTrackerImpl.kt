/*
 * Sends analytics events for the wedding details screen: a date-update tap and a details save that
 * carries the chosen date. Both events are tagged with the registry id and the current transaction
 * id.
 */
package app.registry.settings.view

import app.ar.util.HelperUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import java.util.Date
import java.util.HashMap
import dagger.Lazy

class WeddingDetailsTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val registryIdLazy: Lazy<Int>
) : BackNavTracker(wfTrackingManager, trackingInfo), WeddingDetailsTracker {

    override fun trackPageView() {
        val eventLabelMap = HashMap<String, String>()
        // Adds the id through the helper, whereas trackWeddingDate calls get() on the lazy
        // directly.
        HelperUtils.putLazyValue(registryIdLazy, eventLabelMap, "registry_id")

        wfTrackingManager.trackEventWithPayload(
            "rg_wed_date_update",
            TrackingAction.TAP,
            "RgSettingsPage",
            eventLabelMap,
            trackingInfo.getTransactionId()
        )
    }

    override fun trackWeddingDate(weddingDate: Date) {
        val eventLabelMap = HashMap<String, String>().apply {
            put("registry_id", registryIdLazy.get().toString())
            // Uses the default Date.toString text, not the month/day/year form the presenter
            // displays.
            put("Date", weddingDate.toString())
        }

        wfTrackingManager.trackEventWithPayload(
            "rg_wed_details_save",
            TrackingAction.TAP,
            "RgSettingsPage",
            eventLabelMap,
            trackingInfo.getTransactionId()
        )
    }
}
