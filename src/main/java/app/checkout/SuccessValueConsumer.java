/*
 * Success consumer that passes each emitted default billing address to the captured one-argument
 * callback, unchanged.
 */
package app.checkout;

import payment.options.platform.PaymentOptionsFromPlatform;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessValueConsumer implements Consumer<PaymentOptionsFromPlatform.DefaultBillingAddress> {
    public final Function1 onSuccess;

    public SuccessValueConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(PaymentOptionsFromPlatform.DefaultBillingAddress defaultBillingAddress) {
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // The address is null-checked so the callback never receives null. Any value the callback
        // returns is ignored.
        Intrinsics.checkNotNullExpressionValue(defaultBillingAddress, "it");
        onSuccess.invoke(defaultBillingAddress);
    }
}
