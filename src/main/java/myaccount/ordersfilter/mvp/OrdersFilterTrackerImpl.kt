/*
 * Passes the token and the tracking manager to BackNavTracker; the presenter reads them back as
 * trackingInfo and wfTrackingManager.
 */
package myaccount.ordersfilter.mvp

import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class OrdersFilterTrackerImpl(
    trackingInfo: TransactionToken,
    wfTrackingManager: TrackingManager
) : BackNavTracker(wfTrackingManager, trackingInfo), OrdersFilterTracker
