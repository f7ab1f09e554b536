package app.favorites.rx;

/**
 * Passes each error it receives, cast to Throwable, to the Kotlin callback given in the
 * constructor; the callback's return value is ignored.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onError;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 callback = this.onError;
        Throwable th = (Throwable) obj;
        // Fails fast on a null error before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "throwable");
        callback.invoke(th);
    }

    public ErrorConsumer(kotlin.jvm.functions.Function1 callback) {
        this.onError = callback;
    }
}
