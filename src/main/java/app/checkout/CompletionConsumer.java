/*
 * Error consumer that ignores the throwable and runs the captured no-argument callback, so a
 * failure finishes the same way DoneAction finishes a completion.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionConsumer implements Consumer<Throwable> {
    public final Function0 onDone;

    public CompletionConsumer(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void accept(Throwable th) {
        Function0 onDone = this.onDone;
        Intrinsics.checkNotNullParameter(onDone, "$onDone");
        // The throwable is never read.
        onDone.invoke();
    }
}
