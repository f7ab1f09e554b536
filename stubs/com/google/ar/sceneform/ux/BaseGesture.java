// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

/**
 * One gesture in progress. Its recognizer updates it as touches move and finishes it when they end;
 * the listener set on it hears both.
 */
public abstract class BaseGesture<T extends BaseGesture<T>> {

    /** Hears a gesture's updates and its end. */
    public interface OnGestureEventListener<T extends BaseGesture<T>> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }

    private OnGestureEventListener<T> listener;

    protected abstract T getSelf();

    public void setGestureEventListener(OnGestureEventListener<T> listener) {
        this.listener = listener;
    }

    /** Called by the recognizer after the gesture's values changed. */
    public void dispatchUpdated() {
        if (listener != null) listener.onUpdated(getSelf());
    }

    /** Called by the recognizer when the gesture ended. */
    public void dispatchFinished() {
        if (listener != null) listener.onFinished(getSelf());
    }
}
