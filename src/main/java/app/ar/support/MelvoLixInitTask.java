/*
 * Runnable that, when run, makes the ArCoreSupport it was built with call refreshArAvailability on
 * the Context it captured.
 */
package app.ar.support;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class MelvoLixInitTask implements Runnable {
    public final Context context;
    public final ArCoreSupport owner;

    public MelvoLixInitTask(ArCoreSupport arCoreSupport, Context context2) {
        this.owner = arCoreSupport;
        this.context = context2;
    }

    @Override
    public final void run() {
        ArCoreSupport arCoreSupport = this.owner;
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(arCoreSupport, "this$0");
        Intrinsics.checkNotNullParameter(context2, "$context");
        // The owner and the Context are fixed at construction, so every run refreshes against the
        // same Context.
        arCoreSupport.refreshArAvailability(context2);
    }
}
