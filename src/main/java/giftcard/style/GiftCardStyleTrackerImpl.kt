package giftcard.style

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Records tracking events relating to GiftCard design selection
 */
class GiftCardStyleTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo),
    GiftCardStyleTracker
