/*
 * Success consumer that passes each emitted PayPalCheckoutDataModel to the captured one-argument
 * callback. The model is the type PaypalCheckoutMapper produces.
 */
package app.checkout;

import app.basket.shipments.PayPalCheckoutDataModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PayPalCheckoutSuccessConsumer implements Consumer<PayPalCheckoutDataModel> {
    public final Function1 onSuccess;

    public PayPalCheckoutSuccessConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(PayPalCheckoutDataModel payPalCheckoutDataModel) {
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // The model is null-checked so the callback never receives null. Any value the callback
        // returns is ignored.
        Intrinsics.checkNotNullExpressionValue(payPalCheckoutDataModel, "it");
        onSuccess.invoke(payPalCheckoutDataModel);
    }
}
