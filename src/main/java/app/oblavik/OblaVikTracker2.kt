package app.oblavik

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Adds no behaviour. All tracking comes from BackNavTracker, exposed as OblaVikTracker.
 */
class OblaVikTracker2 constructor(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), OblaVikTracker
