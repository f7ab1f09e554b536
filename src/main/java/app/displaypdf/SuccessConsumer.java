/*
 * Adapts a Kotlin single-argument function into an RxJava Consumer that casts each item to String
 * and hands it to that function.
 */
package app.displaypdf;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements io.reactivex.functions.Consumer {

    public final Function1 success;

    public SuccessConsumer(Function1 success) {
        this.success = success;
    }

    @Override 
    public final void accept(Object obj) {
        Function1 callback = this.success;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$success");
        // A null item throws here, before the callback is invoked.
        Intrinsics.checkNotNullExpressionValue(str, "filename");
        callback.invoke(str);
    }
}
