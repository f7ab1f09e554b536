/*
 * Back-navigation tracker for this screen, whose tracking manager and transaction id the presenter
 * uses.
 */
package app.zenmetec

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ZenmeTecTrackerImpl constructor(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), ZenmeTecTracker
