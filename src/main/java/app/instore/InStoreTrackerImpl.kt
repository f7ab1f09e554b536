/*
 * BackNavTracker subtype whose wfTrackingManager and trackingInfo the interactor reads directly to
 * send events.
 */
package app.instore

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class InStoreTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfoLazy: dagger.Lazy<TransactionToken?>) : BackNavTracker(wfTrackingManager, trackingInfoLazy), InStoreTracker
