/*
 * Scales a node evenly from one value to another over one second with a decelerating curve,
 * wrapping the ValueAnimator in an AnimatorSet. The listener must be a
 * FocusSquare.NodeScaleListener, which supplies both the node and its square. When the set ends it
 * stops whichever animator that square currently holds. stop needs start to have run first, since
 * it uses both objects created there.
 */
package app.ar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.google.ar.sceneform.math.Vector3;

import app.ar.focus.FocusSquare;

public class SquareScaleAnimator {

    private final Listener listener;
    private static final int ANIMATION_DURATION = 1000;
    private ValueAnimator animator;
    private AnimatorSet animatorSet;

    public SquareScaleAnimator(Listener listener) {
        this.listener = listener;
    }

    /**
     * Each call builds fresh animators and replaces the stored ones; FocusSquare.attachNode stops
     * a previous instance before creating a new one.
     */
    public void start(float fromScale, float toScale) {
        animator = ValueAnimator.ofFloat(fromScale, toScale);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this::updateNodeScale);

        animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reaches the square's current animator through its static accessor rather than
                // using this instance directly.
                FocusSquare.getAnimator(((FocusSquare.NodeScaleListener) listener).focusSquare).stop();
            }
        });
        animatorSet.play(animator);
        animatorSet.start();
    }

    /**
     * Listeners are dropped before cancelling, so cancel does not fire the end callback that would
     * call stop again.
     */
    public void stop() {
        animator.removeAllUpdateListeners();
        animatorSet.removeAllListeners();
        animator.cancel();
        animatorSet.cancel();
    }

    /**
     * Applies one value to x, y and z; halfway through 0 to 1, the decelerate curve 1 - (1 - t)^2
     * gives 0.75.
     */
    public void updateNodeScale(ValueAnimator valueAnimator) {
        float scale = (float) valueAnimator.getAnimatedValue();
        ((FocusSquare.NodeScaleListener) listener).node.setLocalScale(
                new Vector3(
                        scale,
                        scale,
                        scale
                )
        );
    }

    public interface Listener {
    }
}
