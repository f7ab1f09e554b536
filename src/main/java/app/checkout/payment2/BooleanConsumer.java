/*
 * Forwards each Boolean it receives to a one-argument callback, for use as an RxJava success
 * consumer.
 */
package app.checkout.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanConsumer implements io.reactivex.functions.Consumer<Boolean> {
  public final Function1 isEnabled;

  public BooleanConsumer(Function1 callback) {
    this.isEnabled = callback;
  }

  @Override
  public final void accept(Boolean bool) {
    Function1 callback = this.isEnabled;
    Intrinsics.checkNotNullParameter(callback, "$isEnabled");
    // A null value throws here, before the callback runs.
    Intrinsics.checkNotNullExpressionValue(bool, "it");
    callback.invoke(bool);
  }
}
