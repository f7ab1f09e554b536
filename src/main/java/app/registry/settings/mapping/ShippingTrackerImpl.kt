/*
 * Sends tap events for opening the current-address and future-address editors on the registry
 * settings page through the inherited tracking manager. Each event carries the transaction id and
 * a payload holding the registry id.
 */
package app.registry.settings.mapping

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

internal class ShippingTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken,
                                   private val registryIdLazy: Lazy<Int>)
	: BackNavTracker(wfTrackingManager, trackingInfo), RegistryAddressTracker {
	override fun trackEditCurrentAddress() {
		val map = HashMap<String, String>()
		// The lazy registry id is resolved on every call, so it is first read at the first tap
		// rather than at construction.
		map["registry_id"] = registryIdLazy.get().toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_current_open", TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}

	override fun trackEditFutureAddress() {
		val map = HashMap<String, String>()
		map["registry_id"] = registryIdLazy.get().toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_future_open", TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}
}
