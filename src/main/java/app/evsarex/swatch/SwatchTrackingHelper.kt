/*
 * Provides swatch back-navigation tracking entirely through BackNavTracker, passing on the
 * tracking manager and the lazy transaction token.
 */
package app.evsarex.swatch

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

class SwatchTrackingHelper constructor(
    wfTrackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), SwatchTrackingListener
