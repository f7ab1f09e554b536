/*
 * BackNavTracker-based refer-a-friend tracker. The interactor casts its tracker to BackNavTracker,
 * so it relies on this type.
 */
package app.accountbalances.referafriend

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class ReferAFriendTrackerImpl(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), ReferAFriendTracker
