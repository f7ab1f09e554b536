package app.checkout;

import l2.b.d0.Consumer;

import m.v.b.Function0;

import m.v.c.Intrinsics;

/**
 * The throwable is discarded. onDone runs for every error, whatever its type or content.
 */
public final class CompletionConsumer implements Consumer<Throwable> {
    public final Function0 onDone;

    public CompletionConsumer(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void accept(Throwable th) {
        Function0 onDone = this.onDone;
        Intrinsics.e(onDone, "$onDone");
        onDone.invoke();
    }
}
