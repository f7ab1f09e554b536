/*
 * Update listener that copies each animated Float into both the X and Y scale of one ImageView, so
 * it scales evenly; SearchForSurfaceAnimator uses it to contract from 1.13 to 1.0.
 */
package app.ar.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class GrowScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    @Override
    public final void onAnimationUpdate(ValueAnimator updateAnimation) {
        this.imageView.setScaleX(((Float)(updateAnimation.getAnimatedValue())));
        this.imageView.setScaleY(((Float)(updateAnimation.getAnimatedValue())));

    }

    public GrowScaleListener(ImageView view) {
        this.imageView = view;
    }
}
