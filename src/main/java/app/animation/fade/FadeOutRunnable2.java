/*
 * Runs a one-shot fade-out when posted. run() reads the four captured values, checks that each is
 * non-null, and animates the first overlay's alpha from fully opaque to transparent. It also
 * registers a RemoveViewListener built from the second overlay, the view, the faded overlay and
 * the completion callback. The fade length is read from GlossFrameLayout's companion each time
 * run() executes, not when the runnable is built.
 */
package app.animation.fade;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutRunnable2 implements Runnable {
    public final Function0<Unit> $completion;
    public final ShimmerOverlay $this_fadeOut;
    public final ShimmerOverlay $this_fadeOut$inlined;
    public final View $view;

    public FadeOutRunnable2(ShimmerOverlay parentContainer, ShimmerOverlay animationContainer, View view, Function0<Unit> actionCallback) {
        this.$this_fadeOut = parentContainer;
        this.$this_fadeOut$inlined = animationContainer;
        this.$view = view;
        this.$completion = actionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShimmerOverlay parentContainer = this.$this_fadeOut;
        ShimmerOverlay animationContainer = this.$this_fadeOut$inlined;
        View view = this.$view;
        Function0<Unit> completion = this.$completion;
        // Each check throws if its value is null, so a null passed to the constructor only fails
        // here, when run() executes and before any animation starts.
        Intrinsics.checkNotNullParameter(parentContainer, "this$0");
        Intrinsics.checkNotNullParameter(animationContainer, "$thisView");
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(completion, "$completion");
        // Only parentContainer is faded, while animationContainer just goes to the listener and
        // keeps its alpha here.
        ObjectAnimator animator = ObjectAnimator.ofFloat(parentContainer, FrameLayout.ALPHA, 1.0f, 0.0f);
        animator.setDuration(GlossFrameLayout.Companion.getFadeDuration());
        Intrinsics.checkNotNullExpressionValue(animator, "");
        animator.addListener(new RemoveViewListener(animationContainer, view, parentContainer, completion));
        animator.start();
    }
}
