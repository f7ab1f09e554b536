/*
 * RxJava error consumer that ignores the Throwable it gets and asks the repository to handle a
 * selection error for PayPal, passing on the callback given at construction.
 */
package payment.selection;

import d.a.p3.n.paypal.PayPalPaymentMethod;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class PaymentErrorConsumer implements Consumer<Throwable> {
    /**
     * Callback handed unchanged to handleSelectionError; it is not invoked here.
     */
    public final Function0 onError;
    public final PaymentSelectionRepository presenter;

    public PaymentErrorConsumer(PaymentSelectionRepository paymentSelectionPresenter, Function0 actionCallback) {
        this.presenter = paymentSelectionPresenter;
        this.onError = actionCallback;
    }

    @Override
    public final void accept(Throwable th) {
        // Any failure is reported as a PayPal selection error
        this.presenter.handleSelectionError(PayPalPaymentMethod.INSTANCE, this.onError);
    }
}
