/*
 * Hands each CalmeTiaState to a callback and then logs it under the CtaRepository tag, for use as
 * an RxJava success consumer.
 */
package app.checkout.payment2;

import app.lists.rename.LogLevelExtensionsKt;
import logging.frontend.LogFrameworkStarter;
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalmeTiaStateConsumer implements io.reactivex.functions.Consumer<CalmeTiaState> {
  public final Function1 onSuccess;

  public CalmeTiaStateConsumer(Function1 callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(CalmeTiaState calmeTiaState) {
    Function1 callback = this.onSuccess;
    Intrinsics.checkNotNullParameter(callback, "$onSuccess");
    Intrinsics.checkNotNullExpressionValue(calmeTiaState, "calmeTiaState");
    // The callback runs before logging, so an exception thrown by the callback skips the log line.
    callback.invoke(calmeTiaState);
    // The state is joined into the message through its string form.
    LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "CtaRepository", Intrinsics.stringPlus("CalmeTiaState: ", calmeTiaState), null);
  }
}
