/*
 * Binds the tracking manager and transaction token to the back-navigation tracker base. The
 * presenter and ActionListener cast to this type to reach both.
 */
package app.citi.semilanding.factory

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class CheckInfoTrackerImpl(
	wfTrackingManager: WfTrackingManager,
	trackingInfo: TransactionToken
) : BackNavTracker(
	wfTrackingManager,
	trackingInfo
), CheckInfoTracker {

	companion object {
		private const val PAGE_NAME = "WAYFAIRCARD_CHECKINFO"
		private const val UPDATE_INFO = "WFCC_INFO_UPDATE"
	}
}
