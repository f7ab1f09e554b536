/*
 * Sends the zoom screen's tap and swipe events with screen "PDP", no payload and the current
 * transaction id. onShare sends CLOSE_IMAGE_CAROUSEL_MODAL and onClose sends IMAGE_ZOOM, both as
 * TAP, while onRetry sends PDPImageZoomSwipe as OTHER. The token is fetched from the lazy holder
 * at each event, so it is not created before the first one.
 */
package app.feedback.alert;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public class ZoomTrackerImpl extends BackNavTracker implements ZoomNavigator {

    public ZoomTrackerImpl(WfTrackingManager wfTrackingManager, dagger.Lazy<TransactionToken> trackingInfoLazy) {
        super(wfTrackingManager, trackingInfoLazy);
    }

    @Override
    public void onShare() {
        wfTrackingManager.trackEventWithPayload("CLOSE_IMAGE_CAROUSEL_MODAL",
                TrackingAction.TAP,
                "PDP",
                null,
                trackingInfoLazy.get().getTransactionId());

    }

    @Override
    public void onClose() {
        wfTrackingManager.trackEventWithPayload("IMAGE_ZOOM",
                TrackingAction.TAP,
                "PDP",
                null,
                trackingInfoLazy.get().getTransactionId());

    }

    @Override
    public void onRetry() {
        wfTrackingManager.trackEventWithPayload("PDPImageZoomSwipe",
                TrackingAction.OTHER,
                "PDP",
                null,
                trackingInfoLazy.get().getTransactionId());

    }
}
