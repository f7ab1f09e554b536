/*
 * Balances main screen tracker; it declares no members and takes all behaviour from
 * BackNavTracker.
 */
package app.accountbalances.main

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class BalancesTracker(
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), AccountBalancesTracker
