/*
 * Handles a failed set-shipping-address call by logging a warning through the owning CtaRepository
 * and then running an error callback.
 */
package app.checkout.payment2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SetShippingAddressErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
  public final Function0 onError;
  public final CtaRepository owner;

  public SetShippingAddressErrorHandler(CtaRepository ctaRepository, Function0 callback) {
    this.owner = ctaRepository;
    this.onError = callback;
  }

  @Override
  public final void accept(Throwable th) {
    CtaRepository ctaRepository = this.owner;
    Function0 callback = this.onError;
    Intrinsics.checkNotNullParameter(ctaRepository, "this$0");
    Intrinsics.checkNotNullParameter(callback, "$onError");
    Intrinsics.checkNotNullExpressionValue(th, "it");
    ctaRepository.logWarning("Set shipping address", th);
    // The callback takes no argument, so it learns only that the call failed, not why.
    callback.invoke();
  }
}
