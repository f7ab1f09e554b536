/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer of errors. Each item is cast to
 * Throwable and passed to the function set at construction.
 */
package app.dravabex.impl;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onError;

    public ErrorConsumer(kotlin.jvm.functions.Function1 onError) {
        this.onError = onError;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 handler = this.onError;
        // A non-Throwable item throws ClassCastException at this cast, before the handler null
        // check below runs.
        Throwable error = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }
}
