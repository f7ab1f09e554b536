/*
 * Reuses BackNavTracker unchanged. The interactor casts to this class to reach its tracking
 * manager and transaction token.
 */
package app.accountbalances.giftcard

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class GiftCardBalanceTrackerImpl(wfTrackingManager: WfTrackingManager,
                                 trackingInfo: TransactionToken) :
        BackNavTracker(wfTrackingManager, trackingInfo), GiftCardBalanceTracker
