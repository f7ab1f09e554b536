/*
 * Analytics hook; the presenter calls trackScreenView on each attachView.
 */
package app.contactus.selectproduct;

import app.mvp.BackNavTrackable;

public interface SelectProductTracker extends BackNavTrackable {
    void trackScreenView();
}
