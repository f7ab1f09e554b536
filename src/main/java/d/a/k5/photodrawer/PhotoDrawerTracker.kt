/*
 * Sends drawer tap events to the tracking manager, tagged with the drawer screen name and the
 * current transaction id. Back navigation tracking comes from BackNavTracker.
 */
package d.a.k5.photodrawer

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class PhotoDrawerTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo),
    PhotoDrawerTrackerContract {
    /**
     * The tracking key becomes the event name, and the payload is passed on as given.
     */
    fun trackTap(trackingKey: String, payload: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(
            eventName = trackingKey,
            eventType = TrackingAction.TAP,
            screenName = "shop_the_look_photo_drawer",
            payload = payload,
            transactionId = trackingInfo.transactionId
        )
    }
}
