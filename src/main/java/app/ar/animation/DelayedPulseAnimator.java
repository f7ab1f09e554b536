/*
 * Holds a listener and, on each animator update, casts it to BoundingBoxNode and sets that node's
 * bounding box alpha from the animated float value. PulseEndListener reaches the same listener
 * through the static accessor.
 */
package app.ar.animation;

import android.animation.ValueAnimator;

import app.ar.focus.BoundingBoxNode;

public class DelayedPulseAnimator {

    public static final int ANIMATION_START_DELAY = 7000;
    public static final int ANIMATION_DURATION = 2000;
    private Listener listener;

    public DelayedPulseAnimator(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(DelayedPulseAnimator delayedPulseAnimator) {
        return delayedPulseAnimator.listener;
    }

    /**
     * The listener must be a BoundingBoxNode and the animator must emit float values, or the casts
     * throw.
     */
    public void updateAlpha(ValueAnimator valueAnimator) {
        ((BoundingBoxNode) listener).setBoundingBoxAlpha((float) valueAnimator.getAnimatedValue());
    }

    public interface Listener {
    }
}
