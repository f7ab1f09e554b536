/*
 * Runnable that, when run, applies the animate flag captured at construction to the captured
 * LoadingView2 through setTransitionAnimation.
 */
package app.foundational.loading;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionAnimationRunnable implements Runnable {
    public final LoadingView2 this$0;
    public final boolean $animate;

    public TransitionAnimationRunnable(LoadingView2 loadingView2, boolean z) {
        this.this$0 = loadingView2;
        this.$animate = z;
    }

    @Override
    public final void run() {
        LoadingView2 loadingView2 = this.this$0;
        boolean z = this.$animate;
        // A null view throws here instead of reaching the setter.
        Intrinsics.checkNotNullParameter(loadingView2, "this$0");
        loadingView2.setTransitionAnimation(z);
    }
}
