/*
 * Passes its tracking manager and transaction token to BackNavTracker, and the presenter reads
 * both back to log taps.
 */
package app.databinding3

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class DeeplinkTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), DeeplinkTracker
