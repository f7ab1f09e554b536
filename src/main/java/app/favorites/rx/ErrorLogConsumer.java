/*
 * Hands every Throwable it accepts on to the stored Kotlin callback, discarding whatever that
 * callback returns.
 */
package app.favorites.rx;

public final class ErrorLogConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onError;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 callback = this.onError;
        Throwable th = (Throwable) obj;
        // A null throwable stops here with an exception, so the callback never sees null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "throwable");
        callback.invoke(th);
    }

    public ErrorLogConsumer(kotlin.jvm.functions.Function1 callback) {
        this.onError = callback;
    }
}
