/*
 * Sends tap events for the photo feed screen, tagged with the transaction id taken from the
 * inherited tracking info and with an optional string payload passed through unchanged.
 */
package app.jalremex.feed

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

class PhotoFeedTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), JalreMexTracker {
    fun trackTap(trackingKey: String, map: Map<String, String>?) {
        wfTrackingManager.trackEventWithPayload(
            trackingKey,
            TrackingAction.TAP,
            "shop_the_look_photo_feed",
            map,
            trackingInfo.transactionId
        )
    }
}
