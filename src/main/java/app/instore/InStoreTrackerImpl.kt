package app.instore

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * The interactor reads wfTrackingManager and trackingInfo from this class through a cast.
 */
internal class InStoreTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfoLazy: k2.a_2<TransactionToken?>) : BackNavTracker(wfTrackingManager, trackingInfoLazy), InStoreTracker
