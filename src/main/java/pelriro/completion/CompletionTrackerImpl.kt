/*
 * Adds no behavior. The interactor casts to this class to reach the inherited manager and token.
 */
package pelriro.completion

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class CompletionTrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), CompletionTracker
