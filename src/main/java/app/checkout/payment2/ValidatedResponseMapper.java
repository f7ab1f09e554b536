package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import l2.b.d0.n;
import l2.b.e0.e.f.k;
import l2.b.e0.e.f.q;

import m.v.c.j;

public final class ValidatedResponseMapper implements n<CheckoutStatus, l2.b.v<CheckoutStatus>> {
  public static final ValidatedResponseMapper INSTANCE = new ValidatedResponseMapper();

  @Override
  public final l2.b.v<CheckoutStatus> apply(CheckoutStatus checkoutStatus) {
    l2.b.v<CheckoutStatus> observable;
    CtaRepository.Companion companion = CtaRepository.Companion;
    j.e(checkoutStatus, "it");
    // Only a status with proceedToCheckoutSuccess set passes through; any other status becomes an
    // error that carries no message.
    if (checkoutStatus.getProceedToCheckoutSuccess()) {
      observable = new q<>(checkoutStatus);
    } else {
      // Emit an error built from a plain Throwable
      Throwable th = new Throwable();
      observable = new k<>(new l2.b.e0.b.a_2.u<>(th));
    }
    return observable;
  }
}
