/*
 * Navigation contract for close, retry and share actions, plus back-navigation tracking.
 */
package app.feedback.alert;

import app.mvp.BackNavTrackable;

public interface ZoomNavigator extends BackNavTrackable {
    void onClose();

    void onRetry();

    void onShare();
}
