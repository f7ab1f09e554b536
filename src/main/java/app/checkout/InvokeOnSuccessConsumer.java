package app.checkout;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.Consumer;

import m.v.b.Function0;

import m.v.c.Intrinsics;

/**
 * The response body is ignored. Only its arrival matters, and it triggers onSuccess once per
 * emission.
 */
public final class InvokeOnSuccessConsumer<T> implements Consumer<WFResponse<T>> {
    public final Function0 onSuccess;

    public InvokeOnSuccessConsumer(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(WFResponse<T> wFResponse) {
        Function0 onSuccess = this.onSuccess;
        Intrinsics.e(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
