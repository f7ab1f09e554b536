/*
 * Builds the user-info tracker by passing the tracking manager and transaction token to
 * BackNavTracker.
 */
package app.b2b.userinfo

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class UserInfoTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), UserInfoTracker
