/*
 * Analytics contract for the screen: one screen-view event per attach plus named tap events
 * carrying a SKU map.
 */
package app.recentlyviewed;

import app.mvp.BackNavTrackable;
import app.tracking.TrackingAction;

import java.util.Map;

public interface RecentlyViewedTracker extends BackNavTrackable {

    public void trackScreenView();

    public void trackEvent(String eventName, TrackingAction action, Map<String, String> data);
}
