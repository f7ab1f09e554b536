/*
 * Success consumer for a Retrofit response that runs the caller's callback without inspecting the
 * response, so any emitted Response counts as success, whatever its status code.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class SuccessResponseCallback implements Consumer {
    public final Function0 onSuccess;

    @Override
    public final void accept(Object obj) {
        Function0 onSuccess = this.onSuccess;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }

    public SuccessResponseCallback(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
