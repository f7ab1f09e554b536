/*
 * Records the display of the issue-selection screen as one tracking event, first stored as the
 * back-navigation event and then sent. The presenter calls trackDisplay on each attachView.
 */
package app.quickservice.issue;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

/**
 * Implementation for sending tracking for select issue screen.
 */

public class SelectIssueTrackerImpl extends BackNavTracker implements SelectIssueTracker {

    public SelectIssueTrackerImpl(final WfTrackingManager wfTrackingManager, final TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void trackDisplay() {
        // The event carries the current transaction id. Because it is stored before sending, the
        // back-navigation event and the sent event are the same instance.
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
