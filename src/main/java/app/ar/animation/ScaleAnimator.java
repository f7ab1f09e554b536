/*
 * Builds ValueAnimators that grow a node's local Y scale from 0 to a fixed target while its X and
 * Z scale stay as they are. The constructor's listener must be an AnimatedBoundsNode, because
 * every update casts it to one.
 */
package app.ar.animation;

import android.animation.ValueAnimator;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

import app.ar.focus.AnimatedBoundsNode;

public class ScaleAnimator {

    private Listener listener;
    private float scaleSize;

    public ScaleAnimator(Listener listener, float scaleSize) {
        this.listener = listener;
        this.scaleSize = scaleSize;
    }

    /**
     * Returns an animator the caller must start; for example scaleSize 2 with duration 500 takes
     * the Y scale from 0 to 2 over 500 ms.
     */
    public ValueAnimator createScaleAnimator(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.f, scaleSize);
        animator.setDuration(duration);
        animator.addUpdateListener(this::updateScale);
        return animator;
    }

    // Scales only the node's height
    public void updateScale(ValueAnimator valueAnimator) {
        float value = (float) valueAnimator.getAnimatedValue();
        Node node = (AnimatedBoundsNode) listener;
        // X and Z are read back from the current local scale on each update, so values set
        // elsewhere for them are kept.
        node.setLocalScale(new Vector3(node.getLocalScale().x, value, node.getLocalScale().z));
    }

    public interface Listener {
    }
}
