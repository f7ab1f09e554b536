/*
 * Success consumer for a WFResponse of any payload type that discards the response and runs the
 * captured callback. Its generic parameter lets one class fit every response type.
 */
package app.checkout;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackConsumer<T> implements Consumer<WFResponse<T>> {
    public final Function0 onSuccess;

    public SuccessCallbackConsumer(Function0 onSuccess) {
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
