/*
 * Tracking contract that adds a page-view event to back-navigation tracking.
 */
package app.quickservice.flow;

import app.mvp.BackNavTrackable;

public interface SelectFlowTracker extends BackNavTrackable {
    void trackPageView();
}
