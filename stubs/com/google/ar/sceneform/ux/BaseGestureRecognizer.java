// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.ux;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when a gesture of its kind starts. Telling gestures apart from raw touch
 * events is Sceneform's own work on a device and is not reproduced here: gestures reach the
 * listeners through {@link #dispatchGestureStarted}.
 */
public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {

    /** Hears the start of each gesture. */
    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(T gesture);
    }

    private final List<OnGestureStartedListener<T>> listeners = new ArrayList<>();

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        listeners.remove(listener);
    }

    public void dispatchGestureStarted(T gesture) {
        for (OnGestureStartedListener<T> listener : new ArrayList<>(listeners)) {
            listener.onGestureStarted(gesture);
        }
    }
}
