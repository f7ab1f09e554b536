/*
 * Reuses BackNavTracker for this screen; the interactor reads wfTrackingManager and trackingInfo,
 * which come from that base class.
 */
package emailconfirmation

import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class EmailConfirmationTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfoLazy: dagger.Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), EmailConfirmationTracker
