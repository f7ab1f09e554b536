package myaccount.ordersfilter.mvp

import app.mvp.BackNavTracker
import app.modules.core.tracking.TrackingManager
import app.tracking.TransactionToken

/**
 * Supplies the tracking manager and transaction token that OrdersFilterPresenterImpl reads.
 */
class OrdersFilterTrackerImpl(
    trackingInfo: TransactionToken,
    wfTrackingManager: TrackingManager
) : BackNavTracker(wfTrackingManager, trackingInfo), OrdersFilterTracker
