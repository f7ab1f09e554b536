/*
 * Tracking contract adding a view event to back-navigation tracking.
 */
package contactus.emailus;

import app.mvp.BackNavTrackable;

public interface EmailUsTracker extends BackNavTrackable {

    void trackView();
}
