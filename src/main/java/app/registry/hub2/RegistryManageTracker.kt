/*
 * Records analytics for the registry manage page through two loading-view callbacks: hiding the
 * loader logs a display event, and showing a message logs a tap event named by the given key. Both
 * events carry the registry id as a string payload and the shared transaction id.
 */
package app.registry.hub2

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

class RegistryManageTracker(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager,
    private val registryIdLazy: Lazy<Int>
) : BackNavTracker(wfTrackingManager, trackingInfo), ZalreLiaLoadingView {

    override fun hideLoading() {
        wfTrackingManager.trackEventWithPayload(
            eventName = "RgManagePage",
            eventType = TrackingAction.DISPLAY,
            screenName = "RgManagePage",
            payload = mapOf("registry_id" to registryIdLazy.get().toString()),
            transactionId = trackingInfo.transactionId,
        )
    }

    override fun showMessage(trackingKey: String) {
        wfTrackingManager.trackEventWithPayload(
            eventName = trackingKey,
            eventType = TrackingAction.TAP,
            screenName = "RgManagePage",
            payload = mapOf("registry_id" to registryIdLazy.get().toString()),
            transactionId = trackingInfo.transactionId,
        )
    }
}
