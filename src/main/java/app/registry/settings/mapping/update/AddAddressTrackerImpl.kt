/*
 * Sends the save and close tap events of the current and future address forms through the
 * inherited tracking manager. Each event carries the transaction id and a payload holding the
 * registry id of the initial state.
 */
package app.registry.settings.mapping.update

import app.mvp.BackNavTracker
import app.registry.address.RegistryAddress
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

/**
 * {@link RegistryAddAddressFragment},  Tracker.
 * Tracking add address interactions on the RgSettingsPage.
 */

class AddAddressTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken,
                            private val initialStateDataModelLazy: Lazy<RegistryAddress>)
	: BackNavTracker(wfTrackingManager, trackingInfo), AddAddressTracker {
	override fun trackFutureSave() {
		val map = HashMap<String, String>()
		// The payload map only takes strings, so the registry id is converted with toString; the
		// lazy initial state is read on each call.
		map["registry_id"] = initialStateDataModelLazy.get().registryId.toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_future_save",
				TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}

	override fun trackCurrentSave() {
		val map = HashMap<String, String>()
		map["registry_id"] = initialStateDataModelLazy.get().registryId.toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_current_save",
				TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}

	/**
	 * AddAddressPresenterImpl.cancel sends close events only for Current or Future forms, before
	 * it delegates to the interactor.
	 */
	override fun trackCurrentClose() {
		val map = HashMap<String, String>()
		map["registry_id"] = initialStateDataModelLazy.get().registryId.toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_current_close",
				TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}

	override fun trackFutureClose() {
		val map = HashMap<String, String>()
		map["registry_id"] = initialStateDataModelLazy.get().registryId.toString()
		wfTrackingManager.trackEventWithPayload("rg_ship_future_close",
				TrackingAction.TAP, "RgSettingsPage",
				map, trackingInfo.transactionId)
	}

}
