package app.animation.fade;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import m.v.b.a_2;
import m.v.c.j;

/**
 * Fades parentContainer from fully opaque to transparent, then hands both containers, the view and
 * the completion to RemoveViewListener.
 */
public final class FadeOutRunnable2 implements Runnable {
    public final a_2 $completion;
    public final CyletraOfferModalTrackingContract $this_fadeOut;
    public final CyletraOfferModalTrackingContract $this_fadeOut$inlined;
    public final View $view;

    public FadeOutRunnable2(CyletraOfferModalTrackingContract parentContainer, CyletraOfferModalTrackingContract animationContainer, View view, a_2 actionCallback) {
        this.$this_fadeOut = parentContainer;
        this.$this_fadeOut$inlined = animationContainer;
        this.$view = view;
        this.$completion = actionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CyletraOfferModalTrackingContract parentContainer = this.$this_fadeOut;
        CyletraOfferModalTrackingContract animationContainer = this.$this_fadeOut$inlined;
        View view = this.$view;
        a_2 completion = this.$completion;
        j.e(parentContainer, "this$0");
        j.e(animationContainer, "$thisView");
        j.e(view, "$view");
        j.e(completion, "$completion");
        // The start alpha is always 1. A container that is already partly faded jumps back to
        // opaque before fading again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(parentContainer, FrameLayout.ALPHA, 1.0f, 0.0f);
        animator.setDuration(GlossFrameLayout.getFadeDuration());
        j.d(animator, "");
        // The listener is attached before start(), so it receives every lifecycle callback of this
        // animation.
        animator.addListener(new RemoveViewListener(animationContainer, view, parentContainer, completion));
        animator.start();
    }
}
