package app.ar.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Scales X and Y together from the animated Float. It needs a float-valued animator for the cast
 * to succeed.
 */
public final class ShrinkScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    @Override
    public final void onAnimationUpdate(ValueAnimator updateAnimation) {
        this.imageView.setScaleX(((Float)(updateAnimation.getAnimatedValue())));
        this.imageView.setScaleY(((Float)(updateAnimation.getAnimatedValue())));
    }

    public ShrinkScaleListener(ImageView view) {
        this.imageView = view;
    }
}
