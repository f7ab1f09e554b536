/*
 * Materials tracker whose behavior comes entirely from BackNavTracker, built from the tracking
 * manager and transaction token.
 */
package app.editroom.materials

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class MaterialsTrackerImpl(trackingInfo: TransactionToken, wfTrackingManager: WfTrackingManager) : BackNavTracker(wfTrackingManager, trackingInfo), MaterialsTracker
