/*
 * Update listener that copies each animated Float into both the X and Y scale of one ImageView;
 * SearchForSurfaceAnimator uses it for the expansion from 1.0 to 1.13.
 */
package app.ar.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ResetScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    @Override
    public final void onAnimationUpdate(ValueAnimator updateAnimation) {
        this.imageView.setScaleX(((Float) (updateAnimation.getAnimatedValue())));
        this.imageView.setScaleY(((Float) (updateAnimation.getAnimatedValue())));

    }

    public ResetScaleListener(ImageView view) {
        this.imageView = view;
    }
}
