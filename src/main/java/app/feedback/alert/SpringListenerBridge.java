package app.feedback.alert;

/**
 * SpringListenerBridge forwards spring updates and triggers the dismiss listener for a spring animation
 */
public class SpringListenerBridge implements d.h.l.d_2 {
    public final SwipeDismissListener owner;
    public final SwipeDismissListener.SpringUpdateListener listener;

    public SpringListenerBridge(SwipeDismissListener owner, SwipeDismissListener.SpringUpdateListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override public void c(d.h.l.b spring) {
        /*Not used*/
    }

    @Override public void b(d.h.l.b spring) {
        /*Not used*/
    }

    /**
     * Only this callback moves the view. It forwards every spring update to the listener.
     */
    @Override public void a(d.h.l.b spring) {
        listener.onSpringUpdate(spring);
    }

    /**
     * This callback dismisses through the owner's DismissListener. The other two callbacks do
     * nothing.
     */
    @Override public void d(d.h.l.b spring) {
        owner.getOnDismissListener().dismiss();
    }
}
