/*
 * Runs a no-argument callback whenever a checkout status arrives, ignoring the status itself, for
 * use as an RxJava success consumer.
 */
package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSuccessConsumer implements io.reactivex.functions.Consumer<CheckoutStatus> {
  /**
   * Stored once at construction; each emission invokes it again.
   */
  public final Function0 onSuccess;

  public ActionSuccessConsumer(Function0 callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(CheckoutStatus checkoutStatus) {
    Function0 callback = this.onSuccess;
    Intrinsics.checkNotNullParameter(callback, "$onSuccess");
    callback.invoke();
  }
}
