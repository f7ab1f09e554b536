/*
 * When the watched animation ends, fetches the listener of its DelayedPulseAnimator through the
 * static accessor, casts it to BoundingBoxNode and resets that node's bounding box.
 */
package app.ar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ar.focus.BoundingBoxNode;

public class PulseEndListener extends AnimatorListenerAdapter {
    public final DelayedPulseAnimator delayedPulseAnimator;

    public PulseEndListener(DelayedPulseAnimator delayedPulseAnimator) {
        this.delayedPulseAnimator = delayedPulseAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BoundingBoxNode node = (BoundingBoxNode) DelayedPulseAnimator.getListener(delayedPulseAnimator);
        node.resetBoundingBox();
    }
}
