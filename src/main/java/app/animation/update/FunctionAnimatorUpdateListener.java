/*
 * Wraps a one-argument Kotlin function as an animator update listener: each update calls it with
 * the animator and drops its result, and a null function throws on the first update.
 */
package app.animation.update;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 $tmp0;

    public FunctionAnimatorUpdateListener(Function1 f) {
        this.$tmp0 = f;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Function1 f = this.$tmp0;
        Intrinsics.checkNotNullParameter(f, "$tmp0");
        f.invoke(valueAnimator);
    }
}
