/*
 * One-argument callback on a Context that does nothing beyond a null check and returns Unit. Two
 * shared instances hold ids 0 and 1, and both branches behave the same.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ContextNoopLambda extends Lambda implements Function1 {
    /**
     * The instances hold no state except the id, so one object of each can be shared by all
     * callers.
     */
    public static final ContextNoopLambda INSTANCE_ENABLED = new ContextNoopLambda(0);
    public static final ContextNoopLambda INSTANCE_DISABLED = new ContextNoopLambda(1);
    public final int id;

    public ContextNoopLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        if (id == 0) {
            // A null Context throws here, with "it" named in the message; a non-null one is
            // otherwise ignored.
            Intrinsics.checkNotNullParameter((Context) obj, "it");
            return Unit.INSTANCE;
        } else if (id == 1) {
            Intrinsics.checkNotNullParameter((Context) obj, "it");
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
