/*
 * Update listener that copies each animated Float into both the X and Y scale of one ImageView;
 * SearchForSurfaceAnimator uses it for the shrink step from 1.0 to 0.87.
 */
package app.ar.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class PulseScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    @Override
    public final void onAnimationUpdate(ValueAnimator updateAnimation) {
        this.imageView.setScaleX(((Float)(updateAnimation.getAnimatedValue())));
        this.imageView.setScaleY(((Float)(updateAnimation.getAnimatedValue())));
    }

    public PulseScaleListener(ImageView view) {
        this.imageView = view;
    }
}
