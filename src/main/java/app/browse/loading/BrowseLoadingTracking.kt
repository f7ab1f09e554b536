/*
 * An open back-navigation tracker for browse loading that passes its tracking manager and token
 * unchanged to BackNavTracker.
 */
package app.browse.loading

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

open class BrowseLoadingTracking(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
) : BackNavTracker(wfTrackingManager, trackingInfo), BrowseLoadingTracker
