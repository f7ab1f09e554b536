/*
 * Reports a tap on the warranty page as one tracking event. It adds this to the back-navigation
 * tracking inherited from BackNavTracker.
 */
package app.product.detail

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import d.a.b6.warranty.data.WarrantyLaunchData

class WarrantyTracker(
	wfTrackingManager: WfTrackingManager,
	trackingInfo: TransactionToken,
	private val args: WarrantyLaunchData
) : BackNavTracker(wfTrackingManager, trackingInfo), WarrantyTrackingView {

	override fun trackTap() {
		// The close tracking event is passed both as the event and as its label. The payload
		// carries the service provider and service SKUs, and a missing value is sent as empty.
		wfTrackingManager.trackEventWithPayload(
				args.getCloseTrackingEvent(),
				TrackingAction.TAP,
				args.getCloseTrackingEvent(),
				mapOf(SERVICE_PROVIDER to args.serviceProvider.orEmpty(), SERVICE_SKUS to args.serviceSkus.orEmpty()),
				trackingInfo.transactionId)
	}

	private companion object {
		const val SERVICE_PROVIDER = "serviceProvider"
		const val SERVICE_SKUS = "serviceSKUs"
	}
}
