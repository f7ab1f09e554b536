/*
 * Forwards each animated Integer value to a DimensionLabelNode as its text alpha, so the listener
 * passed in must be that node type and the animator must emit Integers.
 */
package app.ar.animation;

import android.animation.ValueAnimator;

import app.ar.focus.DimensionLabelNode;

public class ProgressAnimator {

    private static final int ANIMATION_START_DELAY = 6900;
    private static final int ANIMATION_DURATION = 2000;
    private Listener listener;

    public ProgressAnimator(Listener listener) {
        this.listener = listener;
    }

    public void updateProgress(ValueAnimator animation) {
        ((DimensionLabelNode) listener).setTextAlpha((Integer) animation.getAnimatedValue());
    }

    public interface Listener  {
    }
}
