/*
 * Sends Prop65 tracking events through the tracking manager inherited from BackNavTracker, and
 * tags each event with the current transaction id. The display event is also stored as the
 * inherited back-navigation event, so that event is set only after trackDisplay has run.
 */
package app.prop65

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

class Prop65TrackerImpl(
    wfTrackingManager: WfTrackingManager,
    trackingInfoLazy: Lazy<TransactionToken>
) : BackNavTracker(wfTrackingManager, trackingInfoLazy), Prop65Tracker {

    /**
     * Sends a tap event named prop_65_link_click, with prop_65 as the identifier and a null
     * payload.
     */
    override fun trackLinkClick() {
        wfTrackingManager.trackEventWithPayload(
            EVENT_NAME_LINK_CLICK,
            TrackingAction.TAP,
            TRACKING_IDENTIFIER,
            null,
            trackingInfo.transactionId
        )
    }

    override fun trackDisplay() {
        // Stored before it is sent, so that back navigation can use the same display event later.
        backNavTrackingEvent = TrackingEvent(
            TRACKING_IDENTIFIER,
            TrackingAction.DISPLAY,
            TRACKING_IDENTIFIER,
            null,
            trackingInfo.transactionId
        )
        wfTrackingManager.sendTrackingEvent(backNavTrackingEvent)
    }

    companion object {
        private const val TRACKING_IDENTIFIER = "prop_65"
        /**
         * Concatenates to prop_65_link_click.
         */
        private const val EVENT_NAME_LINK_CLICK = "$TRACKING_IDENTIFIER" + "_link_click"
    }
}
