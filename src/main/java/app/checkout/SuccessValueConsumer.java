package app.checkout;

import payment.options.platform.PaymentOptionsFromPlatform;

import l2.b.d0.Consumer;

import m.v.b.Function1;

import m.v.c.Intrinsics;

/**
 * Passes each default billing address to onSuccess unchanged. One emission means one invocation,
 * with no filtering or mapping.
 */
public final class SuccessValueConsumer implements Consumer<PaymentOptionsFromPlatform.DefaultBillingAddress> {
    public final Function1 onSuccess;

    public SuccessValueConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(PaymentOptionsFromPlatform.DefaultBillingAddress defaultBillingAddress) {
        Function1 onSuccess = this.onSuccess;
        Intrinsics.e(onSuccess, "$onSuccess");
        Intrinsics.d(defaultBillingAddress, "it");
        onSuccess.invoke(defaultBillingAddress);
    }
}
