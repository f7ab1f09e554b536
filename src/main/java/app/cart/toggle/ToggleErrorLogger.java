/*
 * Logs a fixed message when reading feature toggles fails, for use as an RxJava error consumer.
 */
package app.cart.toggle;

import app.lists.rename.LogLevelExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class ToggleErrorLogger implements io.reactivex.functions.Consumer<Throwable> {
  public static final ToggleErrorLogger INSTANCE = new ToggleErrorLogger();

  @Override
  public final void accept(Throwable th) {
    // Only the fixed tag and message are logged; the received Throwable is not included.
    LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "WorkerManagerSchedulerWorker", "Failed to get feature toggles", null);
  }
}
