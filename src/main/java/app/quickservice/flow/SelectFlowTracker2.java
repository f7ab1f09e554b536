/*
 * Sends one display tracking event for the flow-selection screen. Before sending, it stores the
 * event as the back-navigation event of the base tracker.
 */
package app.quickservice.flow;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

public class SelectFlowTracker2 extends BackNavTracker implements SelectFlowTracker {

    public SelectFlowTracker2(WfTrackingManager wfTrackingManager, TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void trackPageView() {
        // The event is stored first and then read back for sending, so the stored event and the
        // sent event are the same instance. It carries the current transaction id.
        setBackNavTrackingEvent(
                new TrackingEvent("QuickService",
                        TrackingAction.DISPLAY,
                        "QuickService",
                        null,
                        getTrackingInfo().getTransactionId())
        );
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }
}
