package app.animation.update;

import android.animation.ValueAnimator;

import m.v.b.l;
import m.v.c.j;

/**
 * Adapts a held function object to an animator update listener. It is called on every animation
 * frame with the animator.
 */
public final class FunctionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final l $tmp0;

    public FunctionAnimatorUpdateListener(l f) {
        this.$tmp0 = f;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        l f = this.$tmp0;
        j.e(f, "$tmp0");
        f.invoke(valueAnimator);
    }
}
