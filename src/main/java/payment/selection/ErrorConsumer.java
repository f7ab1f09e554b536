/*
 * Error consumer that ignores the throwable it receives and reports a selection error for the
 * Afterpay payment method to the presenter, forwarding the stored onError callback.
 */
package payment.selection;

import d.a.p3.payment.afterpay.AfterpayPaymentMethod;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class ErrorConsumer implements Consumer<Throwable> {
  public final Function0 onError;

  public final PaymentSelectionRepository presenter;

  public ErrorConsumer(PaymentSelectionRepository presenter, Function0 onError) {
    this.presenter = presenter;
    this.onError = onError;
  }

  @Override
  public final void accept(Throwable throwable) {
    this.presenter.handleSelectionError(AfterpayPaymentMethod.INSTANCE, onError);
  }
}
