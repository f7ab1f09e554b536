package app.debugmenu

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager

/**
 * Track interactions happening in debug menu screen.
 */
class DebugMenuTracker(
		wfTrackingManager: TrackingManager,
		trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), DebugMenuTrackingView {

	/**
	 * Track debug menu feature tap.
	 *
	 * @param featureTrackingKey feature key to track.
	 */
	override fun trackFeatureTap(featureTrackingKey: String, map: Map<String, String>?) {
		// Every tap carries the fixed screen name "DebugMenu" and the current transaction id; map
		// may be null.
		wfTrackingManager.trackEventWithPayload(featureTrackingKey, TrackingAction.TAP, "DebugMenu", map, trackingInfo.transactionId)
	}
}
