/*
 * Success consumer that ignores the emitted Unit value and runs the caller's no-argument callback.
 */
package app.cart.shipments;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackConsumer implements Consumer {
    public final Function0 onSuccess;

    @Override
    public final void accept(Object obj) {
        Function0 onSuccess = this.onSuccess;
        // This is a cast only and the value is never read, but a non-Unit item would fail here
        // with ClassCastException.
        kotlin.Unit unit = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }

    public SuccessCallbackConsumer(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
