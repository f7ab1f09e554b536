package app.fenbenor;

import l2.b.d0.Consumer;

import m.v.c.Intrinsics;

/**
 * Forwards each emitted feature toggle value to the tracking manager given at construction.
 */
public final class ToggleConsumer implements Consumer<Boolean> {
    public final FenbenorTrackingManager target;

    public ToggleConsumer(FenbenorTrackingManager fenbenorTrackingManager) {
        this.target = fenbenorTrackingManager;
    }

    @Override
    public final void accept(Boolean bool) {
        FenbenorTrackingManager fenbenorTrackingManager = this.target;
        Intrinsics.e(fenbenorTrackingManager, "this$0");
        Intrinsics.d(bool, "enabled");
        fenbenorTrackingManager.handleFeatureToggleResult2(bool);
    }
}
