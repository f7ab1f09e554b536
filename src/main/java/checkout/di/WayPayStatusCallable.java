/*
 * A Callable that reads the wallet pay status from a CalmeTiaStateStore each time it is called.
 */
package checkout.di;

import java.util.concurrent.Callable;

import d.a.b.calmetia.CalmeTiaStateStore;
import kotlin.jvm.internal.Intrinsics;

public final class WayPayStatusCallable implements Callable {

    public final CalmeTiaStateStore localCalmeTiaState;

    public WayPayStatusCallable(CalmeTiaStateStore localCalmeTiaState) {
        this.localCalmeTiaState = localCalmeTiaState;
    }

    @Override
    public final Object call() {
        CalmeTiaStateStore localCalmeTiaState = this.localCalmeTiaState;
        Intrinsics.checkNotNullParameter(localCalmeTiaState, "$localCalmeTiaState");
        // loadState runs on every call and not at construction, so each call sees the store's
        // state as it is at that moment.
        return localCalmeTiaState.loadState().getWayPayStatus();
    }
}
