/*
 * Receives a feature-toggle result from an RxJava stream and forwards it to the manager's
 * handleFeatureToggleResult.
 */
package app.fenbenor;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleConsumer implements Consumer<Boolean> {
    public final FenbenorTrackingManager target;

    public ToggleConsumer(FenbenorTrackingManager fenbenorTrackingManager) {
        this.target = fenbenorTrackingManager;
    }

    @Override
    public final void accept(Boolean bool) {
        // Kotlin null checks throw if the manager or the emitted Boolean is null, before the
        // handler runs.
        FenbenorTrackingManager fenbenorTrackingManager = this.target;
        Intrinsics.checkNotNullParameter(fenbenorTrackingManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "enabled");
        fenbenorTrackingManager.handleFeatureToggleResult(bool);
    }
}
