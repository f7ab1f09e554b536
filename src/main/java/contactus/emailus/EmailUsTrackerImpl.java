/*
 * Sends a QuickService display event tagged with the current transaction id when the email-us form
 * is shown. It also stores the event as the back-navigation event, so the back-navigation tracking
 * in the base class can use it.
 */
package contactus.emailus;

import androidx.annotation.NonNull;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

public class EmailUsTrackerImpl extends BackNavTracker implements EmailUsTracker {

    public EmailUsTrackerImpl(@NonNull WfTrackingManager wfTrackingManager,
                              @NonNull TransactionToken token) {
        super(wfTrackingManager, token);
    }

    @Override
    public void trackView() {
        setBackNavTrackingEvent(new TrackingEvent("QuickService", TrackingAction.DISPLAY, "QuickService", null,
                getTrackingInfo().getTransactionId()));
        // The event is stored first and then read back, so the same event that was sent is kept
        // for back navigation.
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }
}
