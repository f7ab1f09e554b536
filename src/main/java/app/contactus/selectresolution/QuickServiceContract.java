/*
 * Back-navigation trackable contract with one extra call to track a screen display.
 */
package app.contactus.selectresolution;

import app.mvp.BackNavTrackable;

public interface QuickServiceContract extends BackNavTrackable {
    void trackDisplay();
}
