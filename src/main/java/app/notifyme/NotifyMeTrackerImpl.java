package app.notifyme;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

/**
 * Tracker for the notify me screen. Taps on the privacy policy link are tracked using
 * {@link #onDialogDismissed()}.
 * @see WfTrackingManager
 */
public class NotifyMeTrackerImpl extends BackNavTracker implements ConfirmationView {

    public NotifyMeTrackerImpl(
            WfTrackingManager wfTrackingManager,
            TransactionToken trackingInfo) {
        // The base class holds wfTrackingManager and the tracking info used below.
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void onDialogDismissed() {
        // The tap event carries the current transaction id. hideProgress logs it before asking the
        // router to open the privacy page.
        wfTrackingManager.trackEventWithPayload(
                "notify_privacy_policy",
                TrackingAction.TAP,
                "NotifyMe",
                null,
                getTrackingInfo().getTransactionId()
        );
    }
}
