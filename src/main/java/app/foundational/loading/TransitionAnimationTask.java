/*
 * Runnable that, when run, passes the animate flag captured at construction to the captured
 * NativeLoadingComponent's setTransitionAnimation.
 */
package app.foundational.loading;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionAnimationTask implements Runnable {
    public final NativeLoadingComponent this$0;
    public final boolean $animate;

    public TransitionAnimationTask(NativeLoadingComponent nativeLoadingComponent, boolean z) {
        this.this$0 = nativeLoadingComponent;
        this.$animate = z;
    }

    @Override
    public final void run() {
        NativeLoadingComponent nativeLoadingComponent = this.this$0;
        boolean z = this.$animate;
        // A null component throws here, before the setter is reached.
        Intrinsics.checkNotNullParameter(nativeLoadingComponent, "this$0");
        nativeLoadingComponent.setTransitionAnimation(z);
    }
}
