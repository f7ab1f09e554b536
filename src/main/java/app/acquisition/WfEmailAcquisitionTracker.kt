/*
 * Injectable tracker that reuses BackNavTracker with the tracking manager and a lazily resolved
 * transaction token; the interactor casts its tracker to this type.
 */
package app.acquisition

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy
import javax.inject.Inject

open class WfEmailAcquisitionTracker @Inject constructor(wfTrackingManager: WfTrackingManager, trackingInfoLazy: Lazy<TransactionToken>) : BackNavTracker(wfTrackingManager, trackingInfoLazy), EmailAcquisitionTracker
