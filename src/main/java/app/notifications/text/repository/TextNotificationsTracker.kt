/*
 * Extends the back-navigation tracker with a tap event, logged under the TextNotifications
 * location with the current transaction id.
 */
package app.notifications.text.repository

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class TextNotificationsTracker(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), TextNotificationsTracking {
    /**
     * trackingKey names the event, for example "TextNotificationsSubscribe" from the subscribe
     * action.
     */
    fun trackTap(trackingKey: String) {
        wfTrackingManager.trackSimpleEvent(trackingKey, TrackingAction.TAP, "TextNotifications", trackingInfo.transactionId)
    }
}
