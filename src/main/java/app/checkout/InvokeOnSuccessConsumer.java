/*
 * Success consumer for a WFResponse of any payload type that discards the response and runs the
 * captured callback. The type parameter lets one class serve every response type.
 */
package app.checkout;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnSuccessConsumer<T> implements Consumer<WFResponse<T>> {
    public final Function0 onSuccess;

    public InvokeOnSuccessConsumer(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(WFResponse<T> wFResponse) {
        Function0 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // The response argument is never read.
        onSuccess.invoke();
    }
}
