/*
 * Sends the screen's analytics events through the tracking manager, each tagged with the screen
 * name and the current transaction id.
 */
package app.recentlyviewed;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.Map;

public class RecentlyViewedTrackerImpl extends BackNavTracker implements RecentlyViewedTracker {


    public RecentlyViewedTrackerImpl(WfTrackingManager wfTrackingManager,
                                     TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    @Override
    public void trackScreenView() {
        // The screen-view event is stored as the back-navigation event before it is sent.
        setBackNavTrackingEvent(new TrackingEvent(
                "RecentlyViewed",
                TrackingAction.DISPLAY,
                "RecentlyViewed",
                null,
                getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    @Override
    public void trackEvent(String eventName, TrackingAction action, Map<String, String> data) {
        // Builds a fresh event per call; the interactor passes a map with a single sku entry.
        wfTrackingManager.sendTrackingEvent(new TrackingEvent(
                eventName,
                action,
                "RecentlyViewed",
                data,
                getTrackingInfo().getTransactionId()));
    }
}
