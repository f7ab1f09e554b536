/*
 * Adapts a Kotlin single-argument function into an RxJava Consumer that casts each received item
 * to Throwable and passes it to that function.
 */
package app.displaypdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FailureConsumer implements io.reactivex.functions.Consumer {

    public final Function1 failure;

    public FailureConsumer(Function1 failure) {
        this.failure = failure;
    }

    @Override 
    public final void accept(Object obj) {
        Function1 callback = this.failure;
        // An item that is not a Throwable fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(callback, "$failure");
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        callback.invoke(th);
    }
}
