package app.quickservice.issue;

import app.mvp.BackNavTrackable;

/**
 * Tracking interface for select issue BB.
 */
public interface SelectIssueTracker extends BackNavTrackable {
    /**
     * Track when the screen is used
     */
    void trackDisplay();
}
