/*
 * Sends hub tracking events through the tracking manager inherited from BackNavTracker. Each
 * method passes "RGHUB" as the third argument along with the transaction id. Display events and
 * plain taps attach the registry id, and payload taps send the caller's map unchanged.
 */
package app.registry.hub

import dagger.Lazy as LazyValue
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ZalreLiaTracker(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager,
    private val registryIdLazy: LazyValue<Int>
) : BackNavTracker(wfTrackingManager, trackingInfo), RegistryTracker {

    /**
     * Display passes "RGHUB" as both the event key and the third argument.
     */
    override fun trackDisplay() {
        wfTrackingManager.trackEventWithPayload(
            "RGHUB",
            TrackingAction.DISPLAY,
            "RGHUB",
            mapOf("registry_id" to registryIdLazy.get().toString()),
            trackingInfo.transactionId
        )
    }

    /**
     * The payload is rebuilt on each call. For example, a registry id of 17 gives {"registry_id":
     * "17"}.
     */
    override fun trackTap(trackingKey: String) {
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            "RGHUB",
            mapOf("registry_id" to registryIdLazy.get().toString()),
            trackingInfo.transactionId
        )
    }

    /**
     * No registry id is added here, so BrowseEventAction's payload carries only its event id.
     */
    override fun trackTapWithPayload(trackingKey: String, payload: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            "RGHUB",
            payload,
            trackingInfo.transactionId
        )
    }
}
