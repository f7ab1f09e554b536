/*
 * Unwraps each WFResponse it accepts and passes the payload, untyped, to the Kotlin callback given
 * at construction.
 */
package app.favorites.rx;

import com.eldaza.models.responses.WFResponse;

public final class ResponseSuccessConsumer implements io.reactivex.functions.Consumer {
    public final kotlin.jvm.functions.Function1 onSuccess;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        kotlin.jvm.functions.Function1 callback = this.onSuccess;
        Object obj2 = ((WFResponse) obj).response;
        // A null payload throws here before the callback runs, so the callback only receives
        // non-null values.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "response.response");
        callback.invoke(obj2);
    }

    public ResponseSuccessConsumer(kotlin.jvm.functions.Function1 callback) {
        this.onSuccess = callback;
    }
}
