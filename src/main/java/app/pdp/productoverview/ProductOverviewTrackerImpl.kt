/*
 * Sends overview tap events to the tracking manager. Each of the five methods sends one fixed
 * event name with TrackingAction.TAP, the given page type, a null argument, and the token's
 * transaction id. The methods differ only in the event name.
 */
package app.pdp.productoverview

import d.a.z.pb.productoverview.ProductOverviewTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

/**
 * The transaction id is read from the token on every event.
 */
class ProductOverviewTrackerImpl constructor(
    private val trackingInfo: TransactionToken,
    private val trackingManager: TrackingManager
) : ProductOverviewTracker {

    override fun trackView(pageType: String) =
        trackingManager.trackEventWithPayload(
            "PDPINFORMATIONSHOW",
            TrackingAction.TAP,
            pageType,
            null,
            trackingInfo.transactionId
        )

    override fun trackClick(pageType: String) =
        trackingManager.trackEventWithPayload(
            "PDPSHIPPINGSHOW",
            TrackingAction.TAP,
            pageType,
            null,
            trackingInfo.transactionId
        )

    override fun trackAddToCart(pageType: String) =
        trackingManager.trackEventWithPayload(
            "PDPSPECIFICATIONSSHOW",
            TrackingAction.TAP,
            pageType,
            null,
            trackingInfo.transactionId
        )

    /**
     * The interactor calls this method for AtAGlance taps.
     */
    override fun trackShare(pageType: String) =
        trackingManager.trackEventWithPayload(
            "PDP_VizCon_Open",
            TrackingAction.TAP,
            pageType,
            null,
            trackingInfo.transactionId
        )

    override fun trackError(pageType: String) =
        trackingManager.trackEventWithPayload(
            "QA_OPEN",
            TrackingAction.TAP,
            pageType,
            null,
            trackingInfo.transactionId
        )
}
