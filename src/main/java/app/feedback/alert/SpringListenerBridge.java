/*
 * Connects a rebound spring to the zoom dismiss flow. Each position update goes to the
 * SpringUpdateListener, and the owning SwipeDismissListener's dismiss callback runs once the
 * spring comes to rest. Dismissal therefore waits until any overshoot has settled. Activation and
 * end-state changes are ignored.
 */
package app.feedback.alert;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringListener;

/**
 * SpringListenerBridge forwards spring updates and triggers the dismiss listener for a spring animation
 */
public class SpringListenerBridge implements SpringListener {
    public final SwipeDismissListener owner;
    public final SwipeDismissListener.SpringUpdateListener listener;

    public SpringListenerBridge(SwipeDismissListener owner, SwipeDismissListener.SpringUpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override public void onSpringActivate(Spring spring) {
        /*Not used*/
    }

    @Override public void onSpringEndStateChange(Spring spring) {
        /*Not used*/
    }

    @Override public void onSpringUpdate(Spring spring) {
        listener.onSpringUpdate(spring);
    }

    @Override public void onSpringAtRest(Spring spring) {
        owner.getOnDismissListener().dismiss();
    }
}
