/*
 * Reuses BackNavTracker, passing the manager first and the token as a dagger Lazy, so the token is
 * fetched only when get is called.
 */
package app.sales.expiredevent.args

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ExpiredEventTrackerImpl constructor(
    trackingInfo: dagger.Lazy<TransactionToken>,
    wfTrackingManager: WfTrackingManager
) : BackNavTracker(wfTrackingManager, trackingInfo), ExpiredEventTracker
