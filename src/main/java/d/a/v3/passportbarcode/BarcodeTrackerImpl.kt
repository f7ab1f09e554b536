package d.a.v3.passportbarcode

import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import dagger.Lazy

/**
 * Passes the tracking manager and lazy transaction token straight to BackNavTracker. The barcode
 * interactor casts its tracker to this class to reach them.
 */
class BarcodeTrackerImpl(

    wfTrackingManager: TrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>

) : BackNavTracker(
    wfTrackingManager,
    trackingInfoLazy
), BarcodeTracker
