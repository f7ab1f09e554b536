/*
 * Handles a failed set-payment-method call by logging a warning through the owning CtaRepository
 * and then running the callback.
 */
package app.checkout.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
  /**
   * Invoked on every error, after the warning is logged.
   */
  public final Function0 onComplete;
  public final CtaRepository owner;

  public PaymentMethodErrorHandler(CtaRepository ctaRepository, Function0 callback) {
    this.owner = ctaRepository;
    this.onComplete = callback;
  }

  @Override
  public final void accept(Throwable th) {
    CtaRepository ctaRepository = this.owner;
    Function0 callback = this.onComplete;
    Intrinsics.checkNotNullParameter(ctaRepository, "this$0");
    Intrinsics.checkNotNullParameter(callback, "$onComplete");
    Intrinsics.checkNotNullExpressionValue(th, "it");
    ctaRepository.logWarning("Set payment method", th);
    callback.invoke();
  }
}
