/*
 * Reacts to a failed CalmeTiaState creation by running a no-argument error callback and logging
 * the Throwable, for use as an RxJava error consumer.
 */
package app.checkout.payment2;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CalmeTiaStateErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
  public final Function0 onError;

  public CalmeTiaStateErrorHandler(Function0 callback) {
    this.onError = callback;
  }

  @Override
  public final void accept(Throwable th) {
    Function0 callback = this.onError;
    Intrinsics.checkNotNullParameter(callback, "$onError");
    // The Throwable goes to the log call, not to the callback.
    callback.invoke();
    // Unlike the sibling handlers this logs at error level; the callback runs first.
    LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "CtaRepository", "Create CalmeTiaState failed", th, null);
  }
}
