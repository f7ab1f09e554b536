/*
 * The interactor casts to this class to reach wfTrackingManager and trackingInfo inherited from
 * BackNavTracker.
 */
package app.notifications

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal open class NotificationsTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) :
    BackNavTracker(wfTrackingManager, trackingInfo),
    NotificationsTracker
