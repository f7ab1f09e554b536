/*
 * Sends a display tracking event for the quick service screen, tagged with the transaction id from
 * the tracking token.
 */
package app.contactus.selectproduct;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public class QuickServiceTracker extends BackNavTracker implements SelectProductTracker {

    public QuickServiceTracker(final WfTrackingManager wfTrackingManager,
                               final TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void trackScreenView() {
        // The event is first stored on the base class and then read back through its getter for
        // sending.
        setBackNavTrackingEvent(new TrackingEvent("QuickService",
                TrackingAction.DISPLAY, "QuickService", null, getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }
}
