/*
 * Adapts a Kotlin one-argument function into an RxJava error Consumer: each Throwable given to
 * accept goes unchanged to the stored onError, and the callback's return value is dropped.
 */
package app.payment.card;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final Function1 onError;

    @Override public final void accept(Throwable error) {
        Function1 onError = this.onError;
        Throwable it = error;
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        onError.invoke(it);
    }

    public ErrorConsumer(Function1 onError) {
        this.onError = onError;
    }
}
