/*
 * Sends photo detail display and tap events through the WfTrackingManager, tagging each with the
 * current transaction id.
 */
package app.jalremex.photodetail

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import dagger.Lazy

/**
 *  Tracker for Photo Detail Viper use case
 */
class PhotoDetailTracker(
		wfTrackingManager: WfTrackingManager,
		trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), PhotoDetailTracking {

	/**
	 * Takes payload first and key second, the reverse of trackTap, and passes null as the third
	 * argument.
	 */
	fun trackDisplay(payload: Map<String, String>, trackingKey: String) {
		wfTrackingManager.trackEventWithPayload(trackingKey, TrackingAction.DISPLAY, null, payload, trackingInfo.transactionId)
	}

	/**
	 * Every tap event carries the fixed shop_the_look_photo_detail value.
	 */
	fun trackTap(trackingKey: String, payload: Map<String, String>) {
		wfTrackingManager.trackEventWithPayload(trackingKey, TrackingAction.TAP, "shop_the_look_photo_detail", payload, trackingInfo.transactionId)
	}

	companion object {
		const val STL_SHARE = "STL_SHARE"

	}
}
