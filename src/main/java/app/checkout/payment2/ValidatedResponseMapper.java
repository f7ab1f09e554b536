/*
 * Turns a checkout status into a Single that succeeds with the status only when proceeding to
 * checkout succeeded and fails otherwise, for use with flatMap in RxJava.
 */
package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedResponseMapper implements Function<CheckoutStatus, io.reactivex.Single<CheckoutStatus>> {
  public static final ValidatedResponseMapper INSTANCE = new ValidatedResponseMapper();

  @Override
  public final io.reactivex.Single<CheckoutStatus> apply(CheckoutStatus checkoutStatus) {
    io.reactivex.Single<CheckoutStatus> observable;
    CtaRepository.Companion companion = CtaRepository.Companion;
    Intrinsics.checkNotNullParameter(checkoutStatus, "it");
    // A false success flag fails the Single even though a status was received, so the status
    // reaches success consumers only when the flag is true.
    if (checkoutStatus.getProceedToCheckoutSuccess()) {
      observable = new SingleJust<>(checkoutStatus);
    } else {
      // Emit an error built from a plain Throwable
      Throwable th = new Throwable();
      // justCallable wraps the one Throwable, so every subscriber receives that same instance.
      observable = new SingleError<>(io.reactivex.internal.functions.Functions.justCallable(th));
    }
    return observable;
  }
}
