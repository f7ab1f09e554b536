/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer: each emitted item is cast to
 * CrossSell and passed to that function. The function is set once at construction and used by
 * every call to accept.
 */
package app.dravabex.impl;

import com.eldaza.models.responses.CrossSell;

public final class CrossSellConsumer implements io.reactivex.functions.Consumer {
    /**
     * Public but final, so outside code can read the handler but nothing can replace it after
     * construction.
     */
    public final kotlin.jvm.functions.Function1 onCrossSell;

    public CrossSellConsumer(kotlin.jvm.functions.Function1 onCrossSell) {
        this.onCrossSell = onCrossSell;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 handler = this.onCrossSell;
        // The cast runs before the handler null check, so a non-CrossSell item throws
        // ClassCastException first. A null item passes the cast and reaches the handler as null.
        CrossSell sell = (CrossSell) obj;
        // Throws if the constructor was given a null handler, so invoke below is never reached
        // with a null handler.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(sell);
    }
}
