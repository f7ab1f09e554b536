package app.checkout.payment2;

import m.v.b.a_2;
import m.v.c.j;

public final class SetShippingAddressErrorHandler implements l2.b.d0.f<Throwable> {
  public final a_2 onError;
  public final CtaRepository owner;

  public SetShippingAddressErrorHandler(CtaRepository ctaRepository, a_2 callback) {
    this.owner = ctaRepository;
    this.onError = callback;
  }

  @Override
  public final void accept(Throwable th) {
    CtaRepository ctaRepository = this.owner;
    a_2 callback = this.onError;
    j.e(ctaRepository, "this$0");
    j.e(callback, "$onError");
    j.d(th, "it");
    // Logs before notifying, so the entry is written even if the callback throws.
    ctaRepository.logError("Set shipping address", th);
    callback.invoke();
  }
}
