/*
 * Hands its tracking manager and transaction token to BackNavTracker, through which the interactor
 * reads them for click events.
 */
package accountbalances.cardrewards

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CardRewardsTrackerImpl constructor(wfTrackingManager: WfTrackingManager,
                                         trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), CardRewardsTracker
