/*
 * Hands the tracking manager and transaction token to BackNavTracker; the presenter reads both
 * back as wfTrackingManager and trackingInfo after casting to this class.
 */
package app.creditcard.tracking

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CreditCardTrackerImpl(wfTrackingManager: WfTrackingManager,
                            trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager,
    trackingInfo), CreditCardTracker
