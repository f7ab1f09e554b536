/*
 * Passes the tracking manager and transaction token to BackNavTracker; the interactor reads them
 * back as wfTrackingManager and trackingInfo.
 */
package app.notifications.push

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

open class PushPrefsTrackerImpl(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), PushPrefsTracker
