package app.myorders.mvp

import app.mvp.ScribeConversionTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.featuretoggles.FeatureTogglesHelper
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import io.reactivex.Scheduler

/**
 * The [MyOrdersTracker] handles all of the tracking / analytics responsibilities of this screen
 */
class MyOrdersTracker(
    featureTogglesHelper: FeatureTogglesHelper,
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    scribeTracker: TrackablePage,
    subscribeOn: Scheduler,
    observeOn: Scheduler
) : ScribeConversionTracker(
        wfTrackingManager,
        observeOn,
        subscribeOn,
        featureTogglesHelper,
        scribeTracker,
        trackingInfo
), MyOrdersTracking {
    /**
     * Action names for the success and failure WebActionEvents below.
     */
    companion object {
        internal const val SUCCESS = "Success"
        internal const val FAILURE = "Failure"
    }

    /**
     * Tracks a success event of the My Orders screen
     */
    override fun trackSuccess() {
        // Both screen events use "MyOrders" as name and page and carry the current transaction id.
        trackEvent(WebActionEvent("MyOrders", SUCCESS), "MyOrders", TrackingAction.SUCCESS, "MyOrders", null, trackingInfo.transactionId)
    }

    /**
     * Tracks a failure event of the My Orders screen
     */
    override fun trackFailure() {
        trackEvent(WebActionEvent("MyOrders", FAILURE), "MyOrders", TrackingAction.FAILURE, "MyOrders", null, trackingInfo.transactionId)
    }
}
