/*
 * Records a learn-more page display event, with no payload, as the back-navigation event and sends
 * it right away.
 */
package dalrovan.learnmore.mvp

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Tracker responsible for triggering the pageview tracking for the wfTrackingManager.
 */
class DalroVanLearnMoreTrackerImpl constructor(
    wfTrackingManager: WfTrackingManager?,
    trackingInfo: TransactionToken?
) : BackNavTracker(wfTrackingManager, trackingInfo), DalroVanLearnMoreTracker {

    /**
     * DalroVanLearnMorePresenterImpl calls this on each attachView, including back navigation, so
     * returning to the page sends another event.
     */
    override fun trackLearnMoreView() {
        setBackNavTrackingEvent(
            TrackingEvent(
                eventName = "RGGGLearnMore",
                eventType = TrackingAction.DISPLAY,
                screenName = "RgProductPage",
                payload = null,
                transactionId = trackingInfo.transactionId
            )
        )
        // Reads the event assigned just above, so the setter must run first.
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }
}
