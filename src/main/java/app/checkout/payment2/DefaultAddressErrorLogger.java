/*
 * Logs a warning through the owning CtaRepository when fetching the default shipping address
 * fails; it runs no callback, so the failure is only recorded.
 */
package app.checkout.payment2;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultAddressErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
  public final CtaRepository owner;

  public DefaultAddressErrorLogger(CtaRepository ctaRepository) {
    this.owner = ctaRepository;
  }

  @Override
  public final void accept(Throwable th) {
    CtaRepository ctaRepository = this.owner;
    Intrinsics.checkNotNullParameter(ctaRepository, "this$0");
    Intrinsics.checkNotNullExpressionValue(th, "it");
    ctaRepository.logWarning("Get default shipping address", th);
  }
}
