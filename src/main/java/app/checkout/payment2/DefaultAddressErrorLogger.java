package app.checkout.payment2;

import m.v.c.j;

public final class DefaultAddressErrorLogger implements l2.b.d0.f<Throwable> {
  public final CtaRepository owner;

  public DefaultAddressErrorLogger(CtaRepository ctaRepository) {
    this.owner = ctaRepository;
  }

  @Override
  public final void accept(Throwable th) {
    CtaRepository ctaRepository = this.owner;
    j.e(ctaRepository, "this$0");
    j.d(th, "it");
    // The error is only logged; no callback runs, so the caller sees nothing.
    ctaRepository.logError("Get default shipping address", th);
  }
}
